package css.core.service;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import css.core.util.CssLogger;

/**
 * Sends a screen's commands to the device, off the Swing thread and one at a time in the order they
 * are asked for, and hands each reply to the screen's GuiUpdater.
 */
public class CmdHandler
{
	private static final CssLogger LOG = CssLogger.getCssLogger(CmdHandler.class);
	private final CmdHandlerRules m_cmdHandlerRules;
	private final String m_screenName;
	private final ProtocolMultiplexer m_protocolMultiplexer;
	private final ExecutorService m_sender = Executors.newSingleThreadExecutor();
	private GuiUpdater m_guiUpdater;

	public CmdHandler(CmdHandlerRules cmdHandlerRules, String screenName, ProtocolMultiplexer protocolMultiplexer)
		{
		m_cmdHandlerRules = cmdHandlerRules;
		m_screenName = screenName;
		m_protocolMultiplexer = protocolMultiplexer;
		}

	public void setGuiUpdater(GuiUpdater guiUpdater)
		{
		m_guiUpdater = guiUpdater;
		}

	/**
	 * Queues the command of the code. Each of its names carries the value, empty for none.
	 */
	public void sendCommand(final int cmdCode, final Object value)
		{
		LOG.enter("sendCommand", new Object[] { m_screenName, Integer.valueOf(cmdCode), value });
		m_sender.execute(new Runnable()
			{
			public void run()
				{
				Integer cmdId = m_cmdHandlerRules.getCmdId(cmdCode);
				String[] names = m_cmdHandlerRules.getCmdNames(cmdCode);
				Map<String, String> values = new LinkedHashMap<String, String>();
				for( int i = 0; null != names && i < names.length; ++i )
					values.put(names[i], (null == value) ? "" : value.toString());
				int status = m_protocolMultiplexer.sendCommand(cmdId.intValue(), values);
				m_guiUpdater.update(cmdCode, status, (null == names) ? null : values.get(names[0]));
				}
			});
		LOG.exit("sendCommand", null);
		}
}
