/*
 * Starts the whole program through CssApplication.main against the device process that
 * ScreenFixture runs on a pseudo-terminal, then drives the main window's first menu item. start
 * waits for a new main window to show and checks the item's text. The test clicks the item, reads
 * the Set IP Address fields, sets a box number, and closes and reopens the screen to see the value
 * read again. It then starts a second program on a port path nothing links to and expects a
 * message box ending in code -40. The fixture is closed in finally, so windows are hidden and the
 * device stops even when an assertion fails.
 */
package css.core;

import static css.core.ScreenFixture.answer;
import static css.core.ScreenFixture.click;
import static css.core.ScreenFixture.deviceValue;
import static css.core.ScreenFixture.showingDialog;
import static css.core.ScreenFixture.text;
import static css.core.ScreenFixture.type;
import static css.core.ScreenFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import css.core.screens.tools.SetIpAddress;
import css.core.util.CssConstants;

import pnm.ui.UIWindow;
import pnm.util.EngineUtilities;

/**
 * The program from its start: the main window's menu item opens the Set IP Address screen.
 */
public class CssApplicationTest
{
	/** Starts the program and returns its menu item, once its main window shows. */
	private static JMenuItem start(String... args) throws Exception
		{
		UIWindow before = EngineUtilities.getMainApplicationWindow();
		CssApplication.main(args);
		// Compares against the window captured before main, because a window left by an earlier
		// start would otherwise end the wait at once.
		waitFor(() -> before != EngineUtilities.getMainApplicationWindow() && EngineUtilities.getMainApplicationWindow().isShowing());
		// The first item of the first menu is taken as the screen's entry, and the assertion below
		// guards that layout.
		JMenuItem item = EngineUtilities.getMainApplicationWindow().getJMenuBar().getMenu(0).getItem(0);
		assertEquals(CssConstants.DEVICE_IP_OPERATION, item.getText());
		return item;
		}

	@Test
	public void theMenuItemOpensTheScreenOnTheDeviceAndOpensItAfreshAfterClose() throws Exception
		{
		ScreenFixture device = new ScreenFixture();
		try
			{
			JMenuItem item = start(device.m_port, "--app", CssConstants.GCP_CSC_APP);
			// invokeLater rather than invokeAndWait, since the click opens a dialog that could
			// block the caller until it closes.
			SwingUtilities.invokeLater(item::doClick);
			waitFor(() -> null != showingDialog("Set IP Address"));
			JDialog dialog = showingDialog("Set IP Address");
			// Index 1 is used because index 0 of the content pane holds the status bar, as
			// SetIpAddressTest reads it.
			SetIpAddress screen = (SetIpAddress) dialog.getContentPane().getComponent(1);
			// The gateway is waited on as the last value read, so the two addresses checked next
			// are already in place.
			waitFor(() -> "10.20.0.2".equals(text(screen, "m_defaultGatewayTxt")));
			assertEquals("10.20.0.5", text(screen, "m_ipAddressTxt"));
			assertEquals("10.21.0.5", text(screen, "m_ipAddress2Txt"));

			type(screen, "m_boxNumberTxt", "56");
			click(screen, "m_setBoxNumberBtn");
			waitFor(() -> "56".equals(deviceValue(21029, "boxnumber")));
			click(screen, "m_closeBtn");
			waitFor(() -> !dialog.isShowing());
			// Blanks the field after the close, so the 56 shown on reopening can only come from a
			// fresh read of the device.
			type(screen, "m_boxNumberTxt", "");

			SwingUtilities.invokeLater(item::doClick);
			waitFor(dialog::isShowing);
			waitFor(() -> "56".equals(text(screen, "m_boxNumberTxt")));
			SwingUtilities.invokeAndWait(() -> dialog.setVisible(false));

			// Appending ".missing" names a path no pseudo-terminal links to, so the serial
			// connection fails.
			JMenuItem withoutPort = start(device.m_port + ".missing");
			SwingUtilities.invokeLater(withoutPort::doClick);
			assertTrue(answer(JOptionPane.OK_OPTION).endsWith("(error -40)"));
			}
		finally
			{
			device.close();
			}
		}
}
