package css.core;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import css.core.appservices.cs.ci.SerialDeviceObject;
import css.core.connection.ConnectionInfo;
import css.core.screens.tools.SetIpAddressMaker;
import css.core.util.CssConstants;

import pnm.ui.UIWindow;
import pnm.util.EngineUtilities;

/**
 * The program's start: java css.core.CssApplication PORT [--rss] [--app APP_TYPE]
 * It opens the serial connection on the port's path and the main window, whose menu item "Set
 * Device IP Address" opens the Set IP Address screen. --rss picks the RSS prompt's rule set;
 * --app gives the application type (CssConstants *_APP) of the device on the port.
 */
public class CssApplication implements CssConstants
{
	private static SetIpAddressMaker m_setIpAddressMaker;

	public static void main(String[] args)
		{
		if( args.length < 1 )
			{
			System.err.println("Usage: java css.core.CssApplication PORT [--rss] [--app APP_TYPE]");
			System.exit(2);
			}
		boolean rssPrompt = false;
		for( int i = 1; i < args.length; ++i )
			{
			if( "--rss".equals(args[i]) )
				rssPrompt = true;
			else if( "--app".equals(args[i]) && i + 1 < args.length )
				SerialDeviceObject.setDeviceAppType(args[++i]);
			}
		ConnectionInfo.connectSerial(args[0]);

		final boolean rss = rssPrompt;
		final String connection = (ConnectionInfo.getConnectionState() == CONNECTED_STATE ? "Connected to " : "Could not open ") + args[0];
		SwingUtilities.invokeLater(new Runnable()
			{
			public void run()
				{
				UIWindow mainWindow = new UIWindow("CSS", new JLabel(connection, JLabel.CENTER));
				JMenuItem setIpAddressItem = new JMenuItem(DEVICE_IP_OPERATION);
				setIpAddressItem.addActionListener(new ActionListener()
					{
					public void actionPerformed(ActionEvent e)
						{
						openSetIpAddress(rss);
						}
					});
				JMenu specialOperations = new JMenu("Special Operations");
				specialOperations.add(setIpAddressItem);
				mainWindow.setJMenuBar(new JMenuBar());
				mainWindow.getJMenuBar().add(specialOperations);
				mainWindow.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				mainWindow.setSize(500, 300);
				EngineUtilities.setMainApplicationWindow(mainWindow);
				mainWindow.setVisible(true);
				}
			});
		}

	/** Builds the Set IP Address service the first time, and opens it again after. */
	private static void openSetIpAddress(boolean rssPrompt)
		{
		if( null == m_setIpAddressMaker )
			{
			m_setIpAddressMaker = new SetIpAddressMaker(rssPrompt);
			m_setIpAddressMaker.buildService();
			}
		else
			m_setIpAddressMaker.initialize();
		}
}
