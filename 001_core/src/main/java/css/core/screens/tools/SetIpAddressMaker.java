/*
 * Builds and opens the modal Set IP Address screen and connects it to the command framework
 * through three rule tables. The constructor fills the tables from one of two sets, chosen by the
 * rssPrompt flag. buildService creates the dialog and the SetIpAddress panel, wraps each table in
 * its rules class, and links CmdHandler, GuiListener and GuiUpdater so replies to commands reach
 * the panel. The panel, dialog and listener stay in fields that initialize reuses, so buildService
 * must run first. Both methods start the listener and show the dialog only after the serial
 * connection check passes.
 */
package css.core.screens.tools;

import css.core.appservices.cs.ci.SerialDeviceObject;
import css.core.connection.ConnectionInfo;
import css.core.protocol.ascii.AsciiCmdsRulesTable;
import css.core.service.CmdHandler;
import css.core.service.CmdHandlerRules;
import css.core.service.GuiListener;
import css.core.service.GuiListenerRules;
import css.core.service.GuiUpdater;
import css.core.service.GuiUpdaterRules;
import css.core.service.ProtocolMultiplexer;
import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;
import css.core.util.popup.ErrorPopup;

import java.awt.BorderLayout;
import java.awt.Cursor;

import javax.swing.JDialog;

import pnm.ui.UIStatusBar;
import pnm.util.Audit;
import pnm.util.EngineUtilities;

/**
 * The Set IP Address service builder.
 */
public class SetIpAddressMaker extends ScreenMaker implements CssConstants, AsciiCmdsRulesTable, CssErrorCodes
	{
	/**
	 * Tag passed to every Audit call here, each method logging a 1011 entry and a 1012 exit line.
	 */
	private final String FILE = "SetIpAddressMaker";
	/**
	 * Panel built in buildService; initialize dereferences it, so calling initialize before
	 * buildService throws a NullPointerException.
	 */
	private SetIpAddress m_gui;
	private JDialog m_window;
	/**
	 * Shared by the dialog, which places it at the south edge, and the panel, which receives it in
	 * buildScreen.
	 */
	private UIStatusBar m_statusBar;
	/**
	 * The only constructor always overwrites this default; it picks the rule-table set and is
	 * passed on to buildScreen.
	 */
	private boolean m_rssPrompt = true;

	/** Builds the rule tables for the selected prompt mode. */
	public SetIpAddressMaker(boolean rssPrompt)
		{
		// The flag is stored before the tables are built because buildService reads it again
		// later, so the panel layout matches the chosen tables.
		m_rssPrompt = rssPrompt;
		
		// Each mode assigns all three inherited tables, so no table is left over from the other
		// mode.
		if(!m_rssPrompt)
		{
		// Rows in the three tables are joined by command code, so changing a code means editing
		// every table that uses it. The same command name can sit under two codes with different
		// ids, such as ipaddress under 3 (21020) and 5 (21022), and each code has its own updater
		// method. Listener rows named INI have no button. Every INI code other than 1 carries
		// status "-1" in the updater table, while codes 1 and all button codes carry "-2".
		m_cmdHandlerRulesTable = new Object[][]
		{
			/* Cmd code, cmd name(s), param type(s), id */
			new Object[] { new Integer(1), new String[] { "openport" }, new String[] { "String" }, new Integer(21000) },
			new Object[] { new Integer(3), new String[] { "ipaddress" }, new String[] { "String" }, new Integer(21020) },
			new Object[] { new Integer(4), new String[] { "physicaladdress" }, new String[] { "String" }, new Integer(21021) },
			new Object[] { new Integer(5), new String[] { "ipaddress" }, new String[] { "String" }, new Integer(21022) },
			new Object[] { new Integer(6), new String[] { "physicaladdress" }, new String[] { "String" }, new Integer(21023) },
			new Object[] { new Integer(7), new String[] { "closeport" }, new String[] { "String" }, new Integer(21001) },
			new Object[] { new Integer(8), null, null, new Integer(21024) },
			new Object[] { new Integer(9), new String[] { "physicaladdress2" }, new String[] { "String" }, new Integer(21035) },
			new Object[] { new Integer(10), new String[] { "physicaladdress2" }, new String[] { "String" }, new Integer(21034) },
			new Object[] { new Integer(20), new String[] { "netmaskAddress" }, new String[] { "String" }, new Integer(21025) },
			new Object[] { new Integer(21), new String[] { "defGatewayAddress" }, new String[] { "String" }, new Integer(21026) },
			new Object[] { new Integer(22), new String[] { "netmask" }, new String[] { "String" }, new Integer(21027) },
			new Object[] { new Integer(23), new String[] { "defGateway" }, new String[] { "String" }, new Integer(21028) },
			new Object[] { new Integer(24), new String[] { "getboxnum" }, new String[] { "String" }, new Integer(21029) },
			new Object[] { new Integer(25), new String[] { "setboxnum" }, new String[] { "String" }, new Integer(21030) },
			new Object[] { new Integer(30), new String[] { "ipaddress2" }, new String[] { "String" }, new Integer(21053) },
			new Object[] { new Integer(31), new String[] { "ipaddress2" }, new String[] { "String" }, new Integer(21054) },
			new Object[] { new Integer(32), new String[] { "defGtwyAddress" }, new String[] { "String" }, new Integer(21055) },
			new Object[] { new Integer(33), new String[] { "defGtwyAddress" }, new String[] { "String" }, new Integer(21056) },
		};		
		
		/** GUI listener rules. */
		m_guiListenerRulesTable = new Object[][]
		{
			/* GUI name, command code, expected condition, condition method, data method, flag */
			new Object[] { "INI", new Integer(1), null, null, null, new Boolean(true) },
			new Object[] { "INI", new Integer(3), null, null, null, null },
			new Object[] { "INI", new Integer(30), new Boolean(true), "isIp2Supported", null, null},
			new Object[] { "INI", new Integer(4), null, null, null, null },
			new Object[] { "INI", new Integer(9), null, null, null, null },
			new Object[] { "INI", new Integer(20), null, null, null, null },
			new Object[] { "INI", new Integer(24), null, null, null, null },
			new Object[] { "INI", new Integer(21), new Boolean(false), "isConventionalDevice", null, null },
			new Object[] { "INI", new Integer(32), new Boolean(true), "isConventionalDevice", null, null },
			new Object[] { "X", new Integer(8), new Boolean(true), "isDeviceResetNeeded", null, null },
			new Object[] { "m_setDeviceIpAddressBtn", new Integer(5), new Boolean(true), "isIpValidAndProceedPressed", "setDeviceIpAddress", null },
			new Object[] { "m_setEthernetPhysicalAddressBtn", new Integer(6), new Boolean(true), "isEthernetPhysicalAddressValid",
					"getEthernetPhysicalAddress", null },			
			new Object[] { "m_setEthernetPhysicalAddressBtn2", new Integer(10), new Boolean(true), "isEthernetPhysicalAddressValid2",
					"getEthernetPhysicalAddress2", null },
			new Object[] { "m_resetBtn", new Integer(8), new Boolean(true), "isDeviceReset", null, null },
			new Object[] { "m_setNetmaskAddressBtn", new Integer(22), new Boolean(true), "isNetmaskValidAndProceedPressed", "getNetmaskAddress", null },
			new Object[] { "m_setDefaultGatewayBtn", new Integer(23), new Boolean(true), "isDefGatewayValid", "getDefGatewayAddress", null },
			new Object[] { "m_setDefaultGatewayBtn", new Integer(33), new Boolean(true), "isDefGtwyValid", "getDefGatewayAddress", null },
			new Object[] { "m_setBoxNumberBtn", new Integer(25), new Boolean(true), "isBoxNumberValid", "getBoxNumber", null },			
			new Object[] { "m_closeBtn", new Integer(8), new Boolean(true), "isDeviceResetNeeded", null, new Boolean(true) },			
			new Object[] { "m_closeBtn", new Integer(7), null, null, null, null },
			new Object[] { "m_setDeviceIpAddress2Btn", new Integer(31), new Boolean(true), "isIp2Valid", "setDeviceIp2Address", null },
			new Object[] { "m_getHiddenDefaultGatewayBtn", new Integer(32), new Boolean(true), "isConventionalDevice", "getDefGatewayAddress", null },
			new Object[] { "m_getHiddenDefaultGatewayBtn", new Integer(21), new Boolean(false), "isConventionalDevice", "getDefGatewayAddress", null }
		};
		
		/** GUI updater rules. */
		m_guiUpdaterRulesTable = new Object[][]
		{
			/* Cmd Code, method name, status code (string) */
			new Object[] { new Integer(1), "handleStartSession", new String[]{ "-2" } },
			new Object[] { new Integer(3), "updateDeviceIPAddress", new String[]{ "-1" } },
			new Object[] { new Integer(4), "updateEthernetPhysical", new String[]{ "-1" } },
			new Object[] { new Integer(5), "updateDeviceSetIPAddress", new String[]{ "-2" } },
			new Object[] { new Integer(6), "updateSetEthernetPhysicalAddress", new String[]{ "-2" } },
			new Object[] { new Integer(7), "closeScreen", new String[]{ "-2" } },
			new Object[] { new Integer(8), "updateResetDependencies", new String[]{ "-2" } },
			new Object[] { new Integer(9), "updateEthernetPhysical2", new String[]{ "-1" } },
			new Object[] { new Integer(10), "updateSetEthernetPhysicalAddress2", new String[]{ "-2" } },
			new Object[] { new Integer(20), "updateNetmaskAddress", new String[]{ "-1" } },
			new Object[] { new Integer(21), "updateDefGatewayAddress", new String[]{ "-1" } },
			new Object[] { new Integer(22), "handleSetNetmaskAddress", new String[]{ "-2" } },
			new Object[] { new Integer(23), "handleSetDefGatewayAddress", new String[]{ "-2" } },
			new Object[] { new Integer(24), "updateBoxNumber", new String[]{ "-1" } },
			new Object[] { new Integer(25), "handleSetBoxNumber", new String[]{ "-2" } },
			new Object[] { new Integer(30), "updateDeviceIPAddress2", new String[]{ "-1" } },			
			new Object[] { new Integer(31), "updateDeviceSetIPAddress2", new String[]{ "-2" } },
			new Object[] { new Integer(32), "updateDefGatewayAddress", new String[]{ "-1" } },
			new Object[] { new Integer(33), "handleSetDefGatewayAddress", new String[]{ "-2" } }
			
		};
		}
		else
		{
			// Codes here differ from the other mode: openport is 3, ipaddress is read under 1, and
			// reset is 9, not 8. The listener and updater rows follow these numbers, so the two
			// sets must not be mixed.
			m_cmdHandlerRulesTable = new Object[][]
			                                      {
			 		/* Cmd code, cmd name(s), param type(s), id */
			 		new Object[] { new Integer(1), new String[] { "ipaddress" }, new String[] { "String" }, new Integer(21508) },
			 		new Object[] { new Integer(2), new String[] { "physicaladdress" }, new String[] { "String" }, new Integer(21509) },
			 		new Object[] { new Integer(3), new String[] { "openport" }, new String[] { "String" }, new Integer(21000) },
			 		new Object[] { new Integer(5), new String[] { "ipaddress" }, new String[] { "String" }, new Integer(21704) },
			 		new Object[] { new Integer(6), new String[] { "physicaladdress" }, new String[] { "String" }, new Integer(21705) },
			 		new Object[] { new Integer(9), null, null, new Integer(21352) },
			 		new Object[] { new Integer(10), new String[] { "closeport" }, new String[] { "String" }, new Integer(21001) },
			 		};
			 		
			 		/** GUI listener rules. */
			 		m_guiListenerRulesTable = new Object[][]
			 		{
			 			/* GUI name, command code, expected condition, condition method, data method, flag */
			 			new Object[] { "INI", new Integer(3), null, null, null, new Boolean(true) },
			 			new Object[] { "INI", new Integer(1), null, null, null, new Boolean(true)  },
			 			new Object[] { "INI", new Integer(2), null, null, null, null },
			 			new Object[] { "X", new Integer(9), new Boolean(true), "isDeviceResetNeeded", null, new Boolean(true) },
			 			new Object[] { "X", new Integer(10), null, null, null, null },
			 			new Object[] { "m_setDeviceIpAddressBtn", new Integer(5), new Boolean(true), "isIpValid", "setDeviceIpAddress", null },
			 			new Object[] { "m_setEthernetPhysicalAddressBtn", new Integer(6), new Boolean(true), "isEthernetPhysicalAddressValid",
			 					"getEthernetPhysicalAddress", null },												
			 			new Object[] { "m_resetBtn", new Integer(9), new Boolean(true), "isDeviceReset", null, null },
			 			new Object[] { "m_closeBtn", new Integer(9), new Boolean(true), "isDeviceResetNeeded", null, new Boolean(true) },
			 			new Object[] { "m_closeBtn", new Integer(10), null, null, null, null },
			 		};
			 		
			 		/** GUI updater rules. */
			 		m_guiUpdaterRulesTable = new Object[][]
			 		{
			 			/* Cmd Code, method name, status code (string) */
			 			new Object[] { new Integer(1), "updateDeviceIPAddress", new String[]{ "-1" } },
			 			new Object[] { new Integer(2), "updateEthernetPhysical", new String[]{ "-1" } },
			 			new Object[] { new Integer(3), "handleStartSession", new String[]{ "-2" } },
			 			new Object[] { new Integer(5), "updateDeviceSetIPAddress", new String[]{ "-2" } },
			 			new Object[] { new Integer(6), "updateSetEthernetPhysicalAddress", new String[]{ "-2" } },
			 			new Object[] { new Integer(9), "updateResetDependencies", new String[]{ "-2" } },
			 			new Object[] { new Integer(10), "closeScreen", new String[]{ "-2" } },
			 		};			
			}
		}

	/**
	 * Re-opens a screen that buildService has already built; it reinitializes the panel rather
	 * than creating a new dialog.
	 */
	@Override
	public void initialize()
		{
		Audit.audit( 1011, FILE, "Enter initialize()" );
		// A failed check leaves the dialog hidden and the listener idle; only the Audit exit line
		// runs.
		if( isConnectedSerial() )
			{
				m_gui.initialize();
				// The listener starts before show because show on a modal dialog blocks until the
				// dialog is hidden; started afterwards, it would run only once the screen had
				// closed.
				m_guiListener.startProcess();
				m_window.show();
			}
		// Because of the blocking show, this exit line is normally logged only after the dialog is
		// closed.
		Audit.audit( 1012, FILE, "Exit initialize()" );
		}

	/** Build service. */
	@Override
	public void buildService()
		{
		// Builds every object the screen needs and then opens it. The wiring order matters:
		// GuiListener needs the CmdHandler, and GuiUpdater needs the listener, so the updater is
		// attached to the handler last.
		Audit.audit(1011, FILE, "Enter buildService()");
		
		// Read only to pick the dialog title; the rule tables depend on the constructor flag, not
		// on this type.
		String deviceType = SerialDeviceObject.getDeviceAppType();
		ProtocolMultiplexer protocolMultiplexer = ProtocolMultiplexer.getCoreProtocolMultiplexer();
		// Created before the dialog so the same bar can go to both the content pane and
		// buildScreen.
		m_statusBar = new UIStatusBar();
		
		// The null check keeps a missing device type from throwing. Any type other than
		// CONVBR_APP, compared ignoring case, gets the box-number title.
		if( null != deviceType && deviceType.equalsIgnoreCase( CONVBR_APP ) )
			m_window = new JDialog(EngineUtilities.getMainApplicationWindow(), "Set IP Address and Base Radio/Comparator Pairing Number", true);
		else
			m_window = new JDialog(EngineUtilities.getMainApplicationWindow(), "Set IP Address and Box Number", true);
		
		m_window.getContentPane().setLayout(new BorderLayout());
		m_window.getContentPane().add(m_statusBar, BorderLayout.SOUTH);

		m_window.setModal(true);
		m_window.setResizable(false);
		// Fixed size with resizing turned off; the centring below uses this size, so it must be
		// set first.
		m_window.setSize(660,455);
		
		int screen_width = java.awt.Toolkit.getDefaultToolkit().getScreenSize().width;
		int screen_height = java.awt.Toolkit.getDefaultToolkit().getScreenSize().height;
		// Centres the dialog with integer division; on a 1920x1080 screen x = 960 - 330 = 630 and
		// y = 540 - 227 = 313.
		m_window.setLocation((screen_width/2 - m_window.getSize().width/2), ((screen_height/2 - m_window.getSize().height/2) ));
		
		m_gui = new SetIpAddress();
		// The wait cursor stays on the dialog while buildScreen lays out the panel.
		m_window.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Given the same flag that chose the rule tables, so the panel provides the buttons and
		// methods named in them.
		m_gui.buildScreen(m_window, m_statusBar, m_rssPrompt);		
		// Added after the status bar so the panel fills the centre and the bar stays at the south
		// edge.
		m_window.getContentPane().add(m_gui, BorderLayout.CENTER);

		/** Command handler rules. */
		CmdHandlerRules cmdHandlerRules = new CmdHandlerRules(m_cmdHandlerRulesTable);

		/** Command handler. */
		CmdHandler cmdHandler = new CmdHandler(cmdHandlerRules, "Set IP Address Screen", protocolMultiplexer);

		/** GUI listener rules. */
		GuiListenerRules guiListenerRules = new GuiListenerRules(m_guiListenerRulesTable);

		/** GUI listener. */
		m_guiListener = new GuiListener(m_gui, m_window, cmdHandler, guiListenerRules);

		/** GUI updater rules. */
		GuiUpdaterRules guiUpdaterRules = new GuiUpdaterRules(m_guiUpdaterRulesTable);

		/** GUI updater. */
		cmdHandler.setGuiUpdater(new GuiUpdater(guiUpdaterRules, m_gui, m_guiListener));

		// check connection
		if( isConnectedSerial() )
			{
				// Set again because the check may show an error popup, and the listener then
				// starts its INI rows.
				m_window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				m_guiListener.startProcess();
				// Blocks until the modal dialog is hidden, so the exit Audit below follows closure
				// of the screen.
				m_window.show();
			}
		Audit.audit(1012, FILE, "Exit buildService()");
		}

	/** Is serial connection? */
	private boolean isConnectedSerial()
		{
		// This is true only when the connection state is CONNECTED_STATE and the type
		// SERIAL_CONNECTION_TYPE. Every failing call also shows error popup NOT_CONNECTED_SERIAL_ERR,
		// so checking twice shows it twice.
		boolean connected = true;
		// check if we are connected over serial
		if( ConnectionInfo.getConnectionState() != CONNECTED_STATE
				|| ConnectionInfo.getConnectionType() != SERIAL_CONNECTION_TYPE )
			{
				// The popup is shown each time the check fails; buildService and initialize each
				// call this method once.
				new ErrorPopup().display( NOT_CONNECTED_SERIAL_ERR );
				connected = false;
			}

		// Stays true when both the state and type checks pass.
		return connected;
		}
	}
