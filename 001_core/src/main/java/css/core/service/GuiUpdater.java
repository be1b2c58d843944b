package css.core.service;

import javax.swing.SwingUtilities;

import css.core.util.CssConstants;
import css.core.util.CssLogger;

/**
 * Hands the replies of a screen's commands to the screen's method that the updater rules name for
 * the command code, on the Swing thread, then lets the screen's GuiListener go on.
 */
public class GuiUpdater implements CssConstants
{
	private static final CssLogger LOG = CssLogger.getCssLogger(GuiUpdater.class);
	private final GuiUpdaterRules m_guiUpdaterRules;
	private final Object m_screen;
	private final GuiListener m_guiListener;

	public GuiUpdater(GuiUpdaterRules guiUpdaterRules, Object screen, GuiListener guiListener)
		{
		m_guiUpdaterRules = guiUpdaterRules;
		m_screen = screen;
		m_guiListener = guiListener;
		}

	/**
	 * @param cmdCode - the command code
	 * @param status - the reply's status, OK or an error code
	 * @param value - the reply's value, or null
	 */
	public void update(final int cmdCode, final int status, final String value)
		{
		LOG.enter("update", new Object[] { Integer.valueOf(cmdCode), Integer.valueOf(status), value });
		SwingUtilities.invokeLater(new Runnable()
			{
			public void run()
				{
				String method = m_guiUpdaterRules.getMethodName(cmdCode);
				try
					{
					if( null != method && WITH_ERROR_ARGUMENT_STR.equals(m_guiUpdaterRules.getStatusCode(cmdCode)) )
						m_screen.getClass().getMethod(method, int.class, String.class).invoke(m_screen, Integer.valueOf(status), value);
					else if( null != method )
						m_screen.getClass().getMethod(method, int.class).invoke(m_screen, Integer.valueOf(status));
					}
				catch( ReflectiveOperationException ex )
					{
					throw new IllegalStateException("Cannot call " + method, ex);
					}
				m_guiListener.replyHandled(cmdCode, status);
				}
			});
		LOG.exit("update", null);
		}
}
