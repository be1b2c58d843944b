/*
 * Drives the Set IP Address screen through SetIpAddressMaker against the device process that
 * ScreenFixture starts for each test. Each test checks both what the fields show and what the
 * device holds, reading values back over the core ProtocolMultiplexer. setUp connects and sets the
 * CONVCM app type, and single tests set another kind before open. open builds the screen on the
 * Swing thread and waits for the field filled last; tests then type, click and answer message
 * boxes through the fixture's helpers. tearDown hides every window and stops the device.
 */
package css.core.screens.tools;

import static css.core.ScreenFixture.answer;
import static css.core.ScreenFixture.click;
import static css.core.ScreenFixture.deviceValue;
import static css.core.ScreenFixture.field;
import static css.core.ScreenFixture.showingDialog;
import static css.core.ScreenFixture.text;
import static css.core.ScreenFixture.type;
import static css.core.ScreenFixture.waitFor;
import static javax.swing.JOptionPane.NO_OPTION;
import static javax.swing.JOptionPane.OK_OPTION;
import static javax.swing.JOptionPane.YES_OPTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import css.core.ScreenFixture;
import css.core.appservices.cs.ci.SerialDeviceObject;
import css.core.connection.ConnectionInfo;
import css.core.service.ProtocolMultiplexer;
import css.core.util.CssConstants;

import pnm.ui.UIStatusBar;

/**
 * The Set IP Address screen as the program opens it, against the device stand-in.
 */
public class SetIpAddressTest
{
	private ScreenFixture m_device;
	/**
	 * Kept so a test can call initialize on the same maker to reopen the screen after a close.
	 */
	private SetIpAddressMaker m_maker;
	private JDialog m_dialog;

	@Before
	public void setUp() throws Exception
		{
		m_device = new ScreenFixture();
		m_device.connect();
		// The title and the gateway the screen uses depend on this kind, as the tests below show,
		// so it must be set before open.
		SerialDeviceObject.setDeviceAppType(CssConstants.CONVCM_APP);
		}

	@After
	public void tearDown() throws Exception
		{
		m_device.close();
		}

	/** Opens the screen as the program does and waits for the last value its INI rows read. */
	private SetIpAddress open(boolean rssPrompt) throws Exception
		{
		// rssPrompt picks the reduced layout; in it the netmask field has no parent.
		m_maker = new SetIpAddressMaker(rssPrompt);
		SwingUtilities.invokeLater(m_maker::buildService);
		waitFor(() -> null != showingDialog("Set IP Address"));
		m_dialog = showingDialog("Set IP Address");
		SetIpAddress screen = null;
		// The screen is found by type, so the test does not depend on its index in the content
		// pane.
		for( Component component : m_dialog.getContentPane().getComponents() )
			{
			if( component instanceof SetIpAddress )
				screen = (SetIpAddress) component;
			}
		// Copied to an effectively final local so the lambda below can capture it.
		SetIpAddress opened = screen;
		// The field waited on depends on the layout: with the prompt the physical address is the
		// one waited for, otherwise the gateway.
		waitFor(() -> !text(opened, rssPrompt ? "m_physicalAddressTxt" : "m_defaultGatewayTxt").isEmpty());
		return screen;
		}

	private String status()
		{
		// Component 0 of the content pane is the status bar.
		return ((UIStatusBar) m_dialog.getContentPane().getComponent(0)).getText();
		}

	/** Waits until the Swing thread has done what it was given, then a little for the command sender. */
	private static void settle() throws Exception
		{
		// An empty invokeAndWait returns only after every earlier Swing task has run, including
		// the invokeLater a click queued.
		SwingUtilities.invokeAndWait(() -> {});
		// The command itself is sent after the Swing task, so this pause gives it time; the checks
		// for no change after settle rely on it.
		Thread.sleep(300);
		}

	@Test
	public void openingReadsTheDeviceIntoTheFields() throws Exception
		{
		// Under CONVBR the title changes, and the second IP address stays empty although the
		// device holds 10.21.0.5.
		SerialDeviceObject.setDeviceAppType(CssConstants.CONVBR_APP);
		SetIpAddress screen = open(false);
		assertEquals("Set IP Address and Base Radio/Comparator Pairing Number", m_dialog.getTitle());
		assertEquals("10.20.0.5", text(screen, "m_ipAddressTxt"));
		assertEquals("", text(screen, "m_ipAddress2Txt"));
		assertEquals("00:0A:95:9D:68:16", text(screen, "m_physicalAddressTxt"));
		assertEquals("00:0A:95:9D:68:17", text(screen, "m_physicalAddress2Txt"));
		assertEquals("255.255.255.0", text(screen, "m_netmaskTxt"));
		assertEquals("12", text(screen, "m_boxNumberTxt"));
		assertEquals("10.20.0.2", text(screen, "m_defaultGatewayTxt"));
		}

	@Test
	public void withoutASerialConnectionOpeningShowsErrorMinus40AndNoDialog() throws Exception
		{
		// Reconnecting to a path with no pseudo-terminal leaves the connection in the failed state
		// before the maker runs.
		ConnectionInfo.connectSerial(m_device.m_port + ".missing");
		assertEquals(CssConstants.CONNECTION_FAILED_STATE, ConnectionInfo.getConnectionState());
		SwingUtilities.invokeLater(new SetIpAddressMaker(false)::buildService);
		assertTrue(answer(OK_OPTION).endsWith("(error -40)"));
		// Lets the Swing thread finish what the maker does after the box is answered, so the null
		// check is not made too early.
		SwingUtilities.invokeAndWait(() -> {});
		assertNull(showingDialog("Set IP Address"));
		}

	@Test
	public void aConfirmedValidIpAddressIsSetAndTheGatewayReadAgainWhileOthersSendNothing() throws Exception
		{
		SetIpAddress screen = open(false);
		// The last group, 256, is out of range, so validation refuses it before any confirmation
		// is asked.
		type(screen, "m_ipAddressTxt", "10.20.0.256");
		click(screen, "m_setDeviceIpAddressBtn");
		assertTrue(answer(OK_OPTION).startsWith("The IP address is not valid."));
		type(screen, "m_ipAddressTxt", "10.20.0.9");
		click(screen, "m_setDeviceIpAddressBtn");
		// Answering No to the confirmation sends nothing, so after settle the device still holds
		// 10.20.0.5.
		assertTrue(answer(NO_OPTION).contains("10.20.0.9"));
		settle();
		assertEquals("10.20.0.5", deviceValue(21020, "ipaddress"));

		// Blanking the gateway lets the later wait prove that setting the IP address reads the
		// gateway again.
		type(screen, "m_defaultGatewayTxt", "");
		click(screen, "m_setDeviceIpAddressBtn");
		answer(YES_OPTION);
		waitFor(() -> "10.20.0.9".equals(deviceValue(21020, "ipaddress")));
		waitFor(() -> "10.20.0.2".equals(text(screen, "m_defaultGatewayTxt")));
		assertTrue(status().startsWith("IP address set."));
		}

	@Test
	public void ipAddress2AndBothPhysicalAddressesAreValidatedAndSet() throws Exception
		{
		SetIpAddress screen = open(false);
		// The CONVCM kind from setUp gives the Box Number title and shows the second IP address.
		assertEquals("Set IP Address and Box Number", m_dialog.getTitle());
		assertEquals("10.21.0.5", text(screen, "m_ipAddress2Txt"));
		type(screen, "m_ipAddress2Txt", "10.21.0.9");
		click(screen, "m_setDeviceIpAddress2Btn");
		waitFor(() -> "10.21.0.9".equals(deviceValue(21053, "ipaddress2")));

		// Four groups are refused; the lowercase address typed next is accepted and stored exactly
		// as typed.
		type(screen, "m_physicalAddressTxt", "00:0A:95:9D");
		click(screen, "m_setEthernetPhysicalAddressBtn");
		assertTrue(answer(OK_OPTION).startsWith("The Ethernet physical address is not valid."));
		type(screen, "m_physicalAddressTxt", "00:0a:95:9d:68:20");
		click(screen, "m_setEthernetPhysicalAddressBtn");
		waitFor(() -> "00:0a:95:9d:68:20".equals(deviceValue(21021, "physicaladdress")));
		type(screen, "m_physicalAddress2Txt", "00:0A:95:9D:68:21");
		click(screen, "m_setEthernetPhysicalAddressBtn2");
		waitFor(() -> "00:0A:95:9D:68:21".equals(deviceValue(21035, "physicaladdress2")));
		waitFor(() -> status().startsWith("Ethernet physical address 2 set."));
		}

	@Test
	public void netmaskAndBoxNumberAreValidatedAndSet() throws Exception
		{
		SetIpAddress screen = open(false);
		type(screen, "m_netmaskTxt", "255.0.255.0");
		click(screen, "m_setNetmaskAddressBtn");
		assertTrue(answer(OK_OPTION).startsWith("The netmask is not valid."));
		type(screen, "m_netmaskTxt", "255.255.0.0");
		click(screen, "m_setNetmaskAddressBtn");
		answer(YES_OPTION);
		waitFor(() -> "255.255.0.0".equals(deviceValue(21025, "netmask")));

		// A letter in the number is refused; 34 is then set without any confirmation box.
		type(screen, "m_boxNumberTxt", "12a");
		click(screen, "m_setBoxNumberBtn");
		assertTrue(answer(OK_OPTION).startsWith("The Box Number is not valid."));
		type(screen, "m_boxNumberTxt", "34");
		click(screen, "m_setBoxNumberBtn");
		waitFor(() -> "34".equals(deviceValue(21029, "boxnumber")));
		waitFor(() -> status().startsWith("Box Number set."));
		}

	@Test
	public void theGatewayButtonSetsOnlyTheGatewayOfTheDevicesKind() throws Exception
		{
		SetIpAddress screen = open(false);
		type(screen, "m_defaultGatewayTxt", "10.20.0.3");
		click(screen, "m_setDefaultGatewayBtn");
		// Under CONVCM the button changes only the value read by 21055 and leaves the one read by
		// 21026; under ISR below the roles swap.
		waitFor(() -> "10.20.0.3".equals(deviceValue(21055, "defGtwyAddress")));
		settle();
		assertEquals("10.20.0.1", deviceValue(21026, "defGatewayAddress"));
		SwingUtilities.invokeAndWait(() -> m_dialog.setVisible(false));

		// The first dialog was only hidden, and open builds a new maker, which reads the ISR kind.
		SerialDeviceObject.setDeviceAppType(CssConstants.ISR_APP);
		screen = open(false);
		assertEquals("10.20.0.1", text(screen, "m_defaultGatewayTxt"));
		type(screen, "m_defaultGatewayTxt", "10.20.0.4");
		click(screen, "m_setDefaultGatewayBtn");
		waitFor(() -> "10.20.0.4".equals(deviceValue(21026, "defGatewayAddress")));
		settle();
		assertEquals("10.20.0.3", deviceValue(21055, "defGtwyAddress"));
		}

	@Test
	public void aConfirmedResetClearsTheResetNeededAfterASet() throws Exception
		{
		SetIpAddress screen = open(false);
		// A freshly opened screen needs no reset; a successful set marks one as needed.
		assertFalse(screen.isDeviceResetNeeded());
		// The field still holds the value read at open, so the click sets it unchanged and still
		// flags a reset.
		click(screen, "m_setBoxNumberBtn");
		waitFor(screen::isDeviceResetNeeded);
		click(screen, "m_resetBtn");
		// Answering No keeps the flag set.
		answer(NO_OPTION);
		settle();
		assertTrue(screen.isDeviceResetNeeded());
		click(screen, "m_resetBtn");
		answer(YES_OPTION);
		waitFor(() -> !screen.isDeviceResetNeeded());
		assertEquals("Device reset.", status());
		}

	@Test
	public void closeAndTheWindowsXResetAPendingSetFirst() throws Exception
		{
		SetIpAddress screen = open(false);
		click(screen, "m_setBoxNumberBtn");
		waitFor(screen::isDeviceResetNeeded);
		click(screen, "m_closeBtn");
		waitFor(() -> !m_dialog.isShowing());
		assertFalse(screen.isDeviceResetNeeded());

		// initialize on the same maker shows the same dialog and screen objects, so the references
		// taken earlier stay valid.
		SwingUtilities.invokeLater(m_maker::initialize);
		waitFor(m_dialog::isShowing);
		waitFor(() -> !text(screen, "m_defaultGatewayTxt").isEmpty());
		click(screen, "m_setBoxNumberBtn");
		waitFor(screen::isDeviceResetNeeded);
		// The dialog is hidden by the time invokeAndWait returns, while the reset it starts
		// finishes later, hence the wait below.
		SwingUtilities.invokeAndWait(() -> m_dialog.dispatchEvent(new WindowEvent(m_dialog, WindowEvent.WINDOW_CLOSING)));
		assertFalse(m_dialog.isShowing());
		waitFor(() -> !screen.isDeviceResetNeeded());
		}

	@Test
	public void rssPromptReadsAndSetsTheIpAndPhysicalAddressesResetsAndCloses() throws Exception
		{
		SetIpAddress screen = open(true);
		assertEquals("10.20.0.5", text(screen, "m_ipAddressTxt"));
		assertEquals("00:0A:95:9D:68:16", text(screen, "m_physicalAddressTxt"));
		// In the prompt layout the netmask field is never added to a container.
		assertNull(((Component) field(screen, "m_netmaskTxt")).getParent());

		type(screen, "m_ipAddressTxt", "10.20.0.7");
		click(screen, "m_setDeviceIpAddressBtn");
		// This layout's values are read back with other command ids, 21508 and 21509, than the
		// full layout uses.
		waitFor(() -> "10.20.0.7".equals(deviceValue(21508, "ipaddress")));
		type(screen, "m_physicalAddressTxt", "00:0A:95:9D:68:30");
		click(screen, "m_setEthernetPhysicalAddressBtn");
		waitFor(() -> "00:0A:95:9D:68:30".equals(deviceValue(21509, "physicaladdress")));
		click(screen, "m_resetBtn");
		answer(YES_OPTION);
		waitFor(() -> !screen.isDeviceResetNeeded());

		// A set after the reset flags a new one, which the close then performs.
		click(screen, "m_setDeviceIpAddressBtn");
		waitFor(screen::isDeviceResetNeeded);
		click(screen, "m_closeBtn");
		waitFor(() -> !m_dialog.isShowing());
		assertFalse(screen.isDeviceResetNeeded());
		}

	@Test
	public void reopeningReadsTheDeviceAfresh() throws Exception
		{
		SetIpAddress screen = open(false);
		click(screen, "m_closeBtn");
		waitFor(() -> !m_dialog.isShowing());
		// Changes the device's address behind the closed screen, so the reopened screen must read
		// it again to show 10.20.0.8.
		ProtocolMultiplexer.getCoreProtocolMultiplexer().sendCommand(21022, new HashMap<String, String>(Map.of("ipaddress", "10.20.0.8")));
		type(screen, "m_defaultGatewayTxt", "");

		SwingUtilities.invokeLater(m_maker::initialize);
		waitFor(() -> "10.20.0.8".equals(text(screen, "m_ipAddressTxt")));
		waitFor(() -> "10.20.0.2".equals(text(screen, "m_defaultGatewayTxt")));
		}
}
