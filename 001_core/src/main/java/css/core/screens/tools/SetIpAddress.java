/*
 * Holds the Set IP Address form and the hooks the rule-driven service calls by name. GuiListener
 * finds the button fields by reflection and invokes the public no-argument condition and data
 * methods when a button is pressed. GuiUpdater invokes the public updater methods on the Swing
 * thread with each reply's status. buildScreen must run first, since the other methods use the
 * dialog and status bar it stores. A successful set marks a reset as needed until a successful
 * reset or a new opening clears the mark.
 */
package css.core.screens.tools;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import css.core.appservices.cs.ci.SerialDeviceObject;
import css.core.util.CssConstants;
import css.core.util.popup.ErrorPopup;

import pnm.ui.UIStatusBar;

/**
 * The Set IP Address screen: the device's IP address(es), Ethernet physical address(es), netmask,
 * default gateway and box number, each with its set button, and the reset and close buttons.
 * SetIpAddressMaker's rule tables name its button fields and its condition, data and updater
 * methods.
 */
public class SetIpAddress extends JPanel implements CssConstants
{
	private static final String IP_ADDRESS_PATTERN = "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
	/**
	 * Six hex pairs joined by colons, in either case, e.g. 00:1a:2B:3c:4D:5e.
	 */
	private static final String PHYSICAL_ADDRESS_PATTERN = "([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}";
	private static final String IP_ADDRESS_HINT = " Enter four numbers from 0 to 255, separated by dots.";

	/**
	 * Parent of every warning and question; they also carry its title.
	 */
	private JDialog m_window;
	private UIStatusBar m_statusBar;
	/**
	 * Taken from the dialog title; it names the box-number row, its warning and its status
	 * message.
	 */
	private String m_boxNumberName;
	/**
	 * Set by any successful set, and cleared by a successful reset or by initialize.
	 */
	private boolean m_deviceResetNeeded;
	/**
	 * Next free grid row: each addRow call takes one, and the button panel goes in the row after
	 * the last.
	 */
	private int m_rows;

	private final JTextField m_ipAddressTxt = new JTextField(15);
	private final JTextField m_ipAddress2Txt = new JTextField(15);
	private final JTextField m_physicalAddressTxt = new JTextField(15);
	private final JTextField m_physicalAddress2Txt = new JTextField(15);
	private final JTextField m_netmaskTxt = new JTextField(15);
	private final JTextField m_defaultGatewayTxt = new JTextField(15);
	private final JTextField m_boxNumberTxt = new JTextField(15);

	/**
	 * GuiListener finds these buttons by their field names, so renaming a field breaks the rule
	 * rows that name it.
	 */
	private final JButton m_setDeviceIpAddressBtn = new JButton("Set");
	private final JButton m_setDeviceIpAddress2Btn = new JButton("Set");
	private final JButton m_setEthernetPhysicalAddressBtn = new JButton("Set");
	private final JButton m_setEthernetPhysicalAddressBtn2 = new JButton("Set");
	private final JButton m_setNetmaskAddressBtn = new JButton("Set");
	private final JButton m_setDefaultGatewayBtn = new JButton("Set");
	private final JButton m_setBoxNumberBtn = new JButton("Set");
	private final JButton m_resetBtn = new JButton("Reset Device");
	private final JButton m_closeBtn = new JButton("Close");
	/** Never shown: clicked after an IP address or netmask set succeeds, to read the default gateway again. */
	private final JButton m_getHiddenDefaultGatewayBtn = new JButton();

	public SetIpAddress()
		{
		// The grid layout is what the GridBagConstraints in addRow and buildScreen are for.
		super(new GridBagLayout());
		}

	/**
	 * Lays out the screen in the dialog. The RSS prompt shows only the IP address, the physical
	 * address, reset and close.
	 */
	public void buildScreen(JDialog window, UIStatusBar statusBar, boolean rssPrompt)
		{
		m_window = window;
		m_statusBar = statusBar;
		// the box number is named as the dialog's title names it (pairing number for CONVREPT)
		m_boxNumberName = window.getTitle().substring("Set IP Address and ".length());

		// The IP address and physical address rows always appear; the RSS prompt leaves out every
		// other row, so those fields stay empty.
		addRow("IP Address:", m_ipAddressTxt, m_setDeviceIpAddressBtn);
		// An unknown (null) application type fails isIp2Supported, so it gives no second IP row.
		if( !rssPrompt && isIp2Supported() )
			addRow("IP Address 2:", m_ipAddress2Txt, m_setDeviceIpAddress2Btn);
		addRow("Ethernet Physical Address:", m_physicalAddressTxt, m_setEthernetPhysicalAddressBtn);
		if( !rssPrompt )
			{
			addRow("Ethernet Physical Address 2:", m_physicalAddress2Txt, m_setEthernetPhysicalAddressBtn2);
			addRow("Netmask:", m_netmaskTxt, m_setNetmaskAddressBtn);
			addRow("Default Gateway:", m_defaultGatewayTxt, m_setDefaultGatewayBtn);
			addRow(m_boxNumberName + ":", m_boxNumberTxt, m_setBoxNumberBtn);
			}

		JPanel buttons = new JPanel();
		buttons.add(m_resetBtn);
		buttons.add(m_closeBtn);
		// The panel spans all three columns, with extra space above the last row.
		add(buttons, new GridBagConstraints(0, m_rows, 3, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(20, 5, 5, 5), 0, 0));
		}

	private void addRow(String label, JTextField field, JButton button)
		{
		Insets insets = new Insets(5, 5, 5, 5);
		// The label goes in column 0 and the field in column 1, with weightx 1 and horizontal fill
		// so it takes any extra width; the post-increment on the button's add keeps all three in
		// one row.
		add(new JLabel(label), new GridBagConstraints(0, m_rows, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
		add(field, new GridBagConstraints(1, m_rows, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
		add(button, new GridBagConstraints(2, m_rows++, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
		}

	/** Clears the screen for a new opening. */
	public void initialize()
		{
		// Clears every field, including those of rows left out, so a reopened screen shows nothing
		// from the last opening.
		for( JTextField field : new JTextField[] { m_ipAddressTxt, m_ipAddress2Txt, m_physicalAddressTxt,
				m_physicalAddress2Txt, m_netmaskTxt, m_defaultGatewayTxt, m_boxNumberTxt } )
			field.setText("");
		m_statusBar.setText(" ");
		m_deviceResetNeeded = false;
		}

	/* Conditions */

	/** The device's application is conventional: CONVREPT, CONVCM or GCP. */
	public boolean isConventionalDevice()
		{
		String appType = SerialDeviceObject.getDeviceAppType();
		// equalsIgnoreCase on a constant receiver is false for a null type, so an unknown device
		// counts as not conventional.
		return CONVBR_APP.equalsIgnoreCase(appType) || CONVCM_APP.equalsIgnoreCase(appType) || GCP_CSC_APP.equalsIgnoreCase(appType);
		}

	/**
	 * A second IP address is supported by the conventional comparator (CONVCM) and the GCP 8000
	 * conventional site controller (GCP) only, which reach a second network on their second
	 * Ethernet port.
	 */
	public boolean isIp2Supported()
		{
		String appType = SerialDeviceObject.getDeviceAppType();
		return CONVCM_APP.equalsIgnoreCase(appType) || GCP_CSC_APP.equalsIgnoreCase(appType);
		}

	/** A set succeeded since the last successful reset. */
	public boolean isDeviceResetNeeded()
		{
		return m_deviceResetNeeded;
		}

	public boolean isIpValid()
		{
		// matches needs the whole trimmed text to fit, so an empty field also warns.
		return warnUnless(text(m_ipAddressTxt).matches(IP_ADDRESS_PATTERN), "The IP address is not valid." + IP_ADDRESS_HINT);
		}

	public boolean isIpValidAndProceedPressed()
		{
		// The question is asked only once the address passes, and a No leaves the condition false.
		return isIpValid() && askYesNo("Set the device's IP address to " + text(m_ipAddressTxt) + "?");
		}

	public boolean isIp2Valid()
		{
		return warnUnless(text(m_ipAddress2Txt).matches(IP_ADDRESS_PATTERN), "IP address 2 is not valid." + IP_ADDRESS_HINT);
		}

	public boolean isEthernetPhysicalAddressValid()
		{
		return isPhysicalAddressValid(m_physicalAddressTxt, "The Ethernet physical address");
		}

	public boolean isEthernetPhysicalAddressValid2()
		{
		return isPhysicalAddressValid(m_physicalAddress2Txt, "Ethernet physical address 2");
		}

	private boolean isPhysicalAddressValid(JTextField field, String name)
		{
		return warnUnless(text(field).matches(PHYSICAL_ADDRESS_PATTERN),
				name + " is not valid. Enter six pairs of hexadecimal digits, separated by colons.");
		}

	/** A netmask is an IP address whose bits are ones followed by zeros. */
	public boolean isNetmaskValidAndProceedPressed()
		{
		boolean valid = text(m_netmaskTxt).matches(IP_ADDRESS_PATTERN);
		if( valid )
			{
			int mask = 0;
			for( String part : text(m_netmaskTxt).split("\\.") )
				mask = (mask << 8) | Integer.parseInt(part);
			valid = 0 == (~mask & (~mask + 1));
			}
		return warnUnless(valid, "The netmask is not valid." + IP_ADDRESS_HINT + " Its bits must be ones followed by zeros.")
				&& askYesNo("Set the device's netmask to " + text(m_netmaskTxt) + "?");
		}

	/** The default gateway set of a device that is not conventional. */
	public boolean isDefGatewayValid()
		{
		// The device-type test comes first, so for a conventional device this is false without a
		// warning; only one of the two gateway conditions can pass or warn.
		return !isConventionalDevice() && isDefaultGatewayValid();
		}

	/** The default gateway set of a conventional device. */
	public boolean isDefGtwyValid()
		{
		return isConventionalDevice() && isDefaultGatewayValid();
		}

	private boolean isDefaultGatewayValid()
		{
		return warnUnless(text(m_defaultGatewayTxt).matches(IP_ADDRESS_PATTERN), "The default gateway is not valid." + IP_ADDRESS_HINT);
		}

	public boolean isBoxNumberValid()
		{
		// One to nine digits, so the value is at most 999999999 and fits an int; signs, inner
		// spaces and decimals are refused.
		return warnUnless(text(m_boxNumberTxt).matches("\\d{1,9}"), "The " + m_boxNumberName + " is not valid. Enter a whole number.");
		}

	public boolean isDeviceReset()
		{
		return askYesNo("Reset the device now?");
		}

	/**
	 * Returns the validity so that a condition can chain it with && ahead of askYesNo.
	 */
	private boolean warnUnless(boolean valid, String message)
		{
		if( !valid )
			JOptionPane.showMessageDialog(m_window, message, m_window.getTitle(), JOptionPane.WARNING_MESSAGE);
		return valid;
		}

	private boolean askYesNo(String question)
		{
		// Closing the question without answering counts as No.
		return JOptionPane.YES_OPTION == JOptionPane.showConfirmDialog(m_window, question, m_window.getTitle(), JOptionPane.YES_NO_OPTION);
		}

	private static String text(JTextField field)
		{
		// Because of the trim, surrounding spaces are ignored both in the checks and in the values
		// sent.
		return field.getText().trim();
		}

	/* Data */

	public String setDeviceIpAddress()
		{
		// Returns the same trimmed text the condition checked; CmdHandler puts it under every name
		// of the command.
		return text(m_ipAddressTxt);
		}

	public String setDeviceIp2Address()
		{
		return text(m_ipAddress2Txt);
		}

	public String getEthernetPhysicalAddress()
		{
		return text(m_physicalAddressTxt);
		}

	public String getEthernetPhysicalAddress2()
		{
		return text(m_physicalAddress2Txt);
		}

	public String getNetmaskAddress()
		{
		return text(m_netmaskTxt);
		}

	public String getDefGatewayAddress()
		{
		return text(m_defaultGatewayTxt);
		}

	public String getBoxNumber()
		{
		return text(m_boxNumberTxt);
		}

	/* Updaters */

	public void handleStartSession(int status)
		{
		// A successful start changes nothing on the screen.
		if( OK != status )
			new ErrorPopup().display(status);
		}

	public void updateDeviceIPAddress(int status, String value)
		{
		showValue(status, m_ipAddressTxt, value);
		}

	public void updateDeviceIPAddress2(int status, String value)
		{
		showValue(status, m_ipAddress2Txt, value);
		}

	public void updateEthernetPhysical(int status, String value)
		{
		showValue(status, m_physicalAddressTxt, value);
		}

	public void updateEthernetPhysical2(int status, String value)
		{
		showValue(status, m_physicalAddress2Txt, value);
		}

	public void updateNetmaskAddress(int status, String value)
		{
		showValue(status, m_netmaskTxt, value);
		}

	public void updateDefGatewayAddress(int status, String value)
		{
		showValue(status, m_defaultGatewayTxt, value);
		}

	public void updateBoxNumber(int status, String value)
		{
		showValue(status, m_boxNumberTxt, value);
		}

	private void showValue(int status, JTextField field, String value)
		{
		// On an error the field keeps its old text.
		if( OK == status )
			field.setText(value);
		else
			new ErrorPopup().display(status);
		}

	public void updateDeviceSetIPAddress(int status)
		{
		// doClick(0) fires the hidden button's listeners at once on the Swing thread, so its rows
		// queue a default gateway read before GuiUpdater lets any waiting run go on.
		if( showSetResult(status, "IP address") )
			m_getHiddenDefaultGatewayBtn.doClick(0);
		}

	public void updateDeviceSetIPAddress2(int status)
		{
		showSetResult(status, "IP address 2");
		}

	public void updateSetEthernetPhysicalAddress(int status)
		{
		showSetResult(status, "Ethernet physical address");
		}

	public void updateSetEthernetPhysicalAddress2(int status)
		{
		showSetResult(status, "Ethernet physical address 2");
		}

	public void handleSetNetmaskAddress(int status)
		{
		if( showSetResult(status, "Netmask") )
			m_getHiddenDefaultGatewayBtn.doClick(0);
		}

	public void handleSetDefGatewayAddress(int status)
		{
		showSetResult(status, "Default gateway");
		}

	public void handleSetBoxNumber(int status)
		{
		showSetResult(status, m_boxNumberName);
		}

	/**
	 * Returns whether the set worked, so the IP address and netmask updaters can follow up with
	 * the gateway read.
	 */
	private boolean showSetResult(int status, String name)
		{
		if( OK == status )
			{
			m_deviceResetNeeded = true;
			m_statusBar.setText(name + " set. Reset the device for it to take effect.");
			}
		else
			new ErrorPopup().display(status);
		return OK == status;
		}

	public void updateResetDependencies(int status)
		{
		if( OK == status )
			{
			// Only a successful reset clears the need, and the status bar then stops asking for
			// one.
			m_deviceResetNeeded = false;
			m_statusBar.setText("Device reset.");
			}
		else
			new ErrorPopup().display(status);
		}

	public void closeScreen(int status)
		{
		// Hides the dialog without disposing it, so the maker can show the built screen again; the
		// status is ignored.
		m_window.setVisible(false);
		}
}
