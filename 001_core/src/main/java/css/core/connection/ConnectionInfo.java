package css.core.connection;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import css.core.util.CssConstants;

/**
 * The connection to the device: its state, its type and, for a serial connection, the port's
 * streams.
 */
public class ConnectionInfo implements CssConstants
{
	private static int m_connectionState = NOT_CONNECTED_STATE;
	private static int m_connectionType = DEFAULT_CONNECTION_TYPE;
	private static BufferedReader m_serialReader;
	private static Writer m_serialWriter;

	public static int getConnectionState()
		{
		return m_connectionState;
		}

	public static int getConnectionType()
		{
		return m_connectionType;
		}

	/**
	 * Opens the serial connection on the port's path. A port that cannot be opened leaves the state
	 * CONNECTION_FAILED_STATE.
	 */
	public static synchronized void connectSerial(String portPath)
		{
		m_connectionType = SERIAL_CONNECTION_TYPE;
		try
			{
			m_serialReader = new BufferedReader(new InputStreamReader(new FileInputStream(portPath), StandardCharsets.US_ASCII));
			m_serialWriter = new OutputStreamWriter(new FileOutputStream(portPath), StandardCharsets.US_ASCII);
			m_connectionState = CONNECTED_STATE;
			}
		catch( IOException ex )
			{
			m_connectionState = CONNECTION_FAILED_STATE;
			}
		}

	public static BufferedReader getSerialReader()
		{
		return m_serialReader;
		}

	public static Writer getSerialWriter()
		{
		return m_serialWriter;
		}
}
