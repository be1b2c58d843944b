package css.core;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import css.core.connection.ConnectionInfo;
import css.core.service.ProtocolMultiplexer;

/**
 * Test helper: the device stand-in on a pseudo-terminal, and the dialogs and message boxes of the
 * program.
 */
public class ScreenFixture
{
	public static final String[] DEVICE_SETTINGS = { "ipaddress=10.20.0.5", "ipaddress2=10.21.0.5",
			"physicaladdress=00:0A:95:9D:68:16", "physicaladdress2=00:0A:95:9D:68:17",
			"netmask=255.255.255.0", "defgateway=10.20.0.1", "defgtwyaddress=10.20.0.2", "boxnumber=12" };

	private Process m_socat;
	public final String m_port;

	/** Starts the device stand-in with DEVICE_SETTINGS on a new pseudo-terminal. */
	public ScreenFixture() throws Exception
		{
		Path dir = Files.createTempDirectory("device");
		Path settings = Files.write(dir.resolve("device.properties"), List.of(DEVICE_SETTINGS));
		m_port = dir.resolve("port").toString();
		String classes = new File(device.SerialDevice.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		m_socat = new ProcessBuilder("socat", "PTY,link=" + m_port + ",raw,echo=0",
				"EXEC:java -cp " + classes + " device.SerialDevice " + settings).inheritIO().start();
		waitFor(() -> new File(m_port).exists());
		}

	/** Hides what a test left open and stops the device. */
	public void close() throws Exception
		{
		SwingUtilities.invokeAndWait(() -> {
			for( Window window : Window.getWindows() )
				window.setVisible(false);
		});
		m_socat.destroy();
		}

	public static void waitFor(BooleanSupplier condition) throws InterruptedException
		{
		for( int i = 0; i < 200 && !condition.getAsBoolean(); ++i )
			Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
		}

	/** @return the showing dialog whose title starts with the text */
	public static JDialog showingDialog(String titleStart)
		{
		for( Window window : Window.getWindows() )
			{
			if( window.isShowing() && window instanceof JDialog && ((JDialog) window).getTitle().startsWith(titleStart) )
				return (JDialog) window;
			}
		return null;
		}

	/** Waits for a message box, answers it (JOptionPane.YES_OPTION is also OK) and returns its message. */
	public static String answer(int answer) throws Exception
		{
		JOptionPane[] pane = new JOptionPane[1];
		waitFor(() -> {
			for( Window window : Window.getWindows() )
				{
				if( window.isShowing() && window instanceof JDialog
						&& ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane )
					pane[0] = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
				}
			return null != pane[0];
		});
		SwingUtilities.invokeAndWait(() -> pane[0].setValue(Integer.valueOf(answer)));
		return pane[0].getMessage().toString();
		}

	/** @return the screen's field of the name */
	public static <T> T field(Object screen, String name)
		{
		try
			{
			Field field = screen.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(screen);
			}
		catch( ReflectiveOperationException ex )
			{
			throw new IllegalStateException(ex);
			}
		}

	public static String text(Object screen, String name)
		{
		return ((JTextField) field(screen, name)).getText();
		}

	/** Puts the text in the screen's text field. */
	public static void type(Object screen, String name, String text) throws Exception
		{
		JTextField field = field(screen, name);
		SwingUtilities.invokeAndWait(() -> field.setText(text));
		}

	/** Presses the screen's button, without waiting for what it runs. */
	public static void click(Object screen, String name)
		{
		AbstractButton button = field(screen, name);
		SwingUtilities.invokeLater(() -> button.doClick());
		}

	/** @return the value of the setting the device answers to the read command */
	public static String deviceValue(int readCmdId, String name)
		{
		Map<String, String> values = new TreeMap<String, String>(Map.of(name, ""));
		ProtocolMultiplexer.getCoreProtocolMultiplexer().sendCommand(readCmdId, values);
		return values.get(name);
		}

	public void connect()
		{
		ConnectionInfo.connectSerial(m_port);
		}
}
