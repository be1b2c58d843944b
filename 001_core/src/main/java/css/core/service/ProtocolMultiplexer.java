package css.core.service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import css.core.connection.ConnectionInfo;
import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;
import css.core.util.CssLogger;

/**
 * Sends device commands over the serial connection and reads their replies, one command at a time.
 * A command goes out as the line "ID NAME=VALUE ..." and its reply comes back as
 * "ID STATUS NAME=VALUE ...", status 0 for OK.
 */
public class ProtocolMultiplexer implements CssConstants, CssErrorCodes
{
	private static final CssLogger LOG = CssLogger.getCssLogger(ProtocolMultiplexer.class);
	private static final ProtocolMultiplexer m_coreProtocolMultiplexer = new ProtocolMultiplexer();

	public static ProtocolMultiplexer getCoreProtocolMultiplexer()
		{
		return m_coreProtocolMultiplexer;
		}

	/**
	 * @param cmdId - the device command id
	 * @param values - the named values sent; on return, the named values of the reply
	 * @return the reply's status, NOT_CONNECTED_SERIAL_ERR without a serial connection, or
	 * SERIAL_IO_ERR when the connection fails
	 */
	public synchronized int sendCommand(int cmdId, Map<String, String> values)
		{
		LOG.enter("sendCommand", new Object[] { Integer.valueOf(cmdId), values });
		int status = NOT_CONNECTED_SERIAL_ERR;
		if( ConnectionInfo.getConnectionState() == CONNECTED_STATE
				&& ConnectionInfo.getConnectionType() == SERIAL_CONNECTION_TYPE )
			{
			StringBuilder line = new StringBuilder().append(cmdId);
			for( Map.Entry<String, String> value : values.entrySet() )
				line.append(' ').append(value.getKey()).append('=').append(value.getValue());
			values.clear();
			try
				{
				Writer writer = ConnectionInfo.getSerialWriter();
				writer.write(line + "\n");
				writer.flush();
				BufferedReader reader = ConnectionInfo.getSerialReader();
				String reply = reader.readLine();
				String[] words = (null == reply) ? new String[0] : reply.trim().split(" +");
				status = (words.length > 1) ? Integer.parseInt(words[1]) : SERIAL_IO_ERR;
				for( int i = 2; i < words.length; ++i )
					{
					String[] nameAndValue = words[i].split("=", 2);
					values.put(nameAndValue[0], (nameAndValue.length > 1) ? nameAndValue[1] : "");
					}
				}
			catch( IOException | NumberFormatException ex )
				{
				status = SERIAL_IO_ERR;
				}
			}
		LOG.exit("sendCommand", Integer.valueOf(status));
		return status;
		}
}
