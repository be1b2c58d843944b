package css.core.service;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import css.core.util.CssConstants;
import css.core.util.CssLogger;

/**
 * Runs a screen's listener rules: the INITIALIZE_SCREEN rows on startProcess, the EXIT_SCREEN rows
 * when the dialog's window is closed, and the rows of a button field of the screen when it is
 * pressed, each in table order. A row with a condition method runs only when the method returns the
 * expected value; its data method gives the value sent. After a row flagged TRUE the run waits for
 * its reply, and is dropped if the reply is an error.
 */
public class GuiListener implements CssConstants
{
	private static final CssLogger LOG = CssLogger.getCssLogger(GuiListener.class);
	private final Object m_screen;
	private final CmdHandler m_cmdHandler;
	private final GuiListenerRules m_guiListenerRules;
	/** Runs waiting for a reply: { Integer cmd code, Vector rows, Integer next row }. */
	private final Vector<Object[]> m_waitingRuns = new Vector<Object[]>();

	public GuiListener(Object screen, JDialog window, CmdHandler cmdHandler, GuiListenerRules guiListenerRules)
		{
		m_screen = screen;
		m_cmdHandler = cmdHandler;
		m_guiListenerRules = guiListenerRules;

		for( final String guiName : guiListenerRules.getGuiNames() )
			{
			if( EXIT_SCREEN.equals(guiName) )
				{
				window.addWindowListener(new WindowAdapter()
					{
					public void windowClosing(WindowEvent e)
						{
						runRules(guiName);
						}
					});
				}
			else if( !INITIALIZE_SCREEN.equals(guiName) )
				{
				getButton(guiName).addActionListener(new ActionListener()
					{
					public void actionPerformed(ActionEvent e)
						{
						runRules(guiName);
						}
					});
				}
			}
		}

	/** Runs the INITIALIZE_SCREEN rows. */
	public void startProcess()
		{
		runRules(INITIALIZE_SCREEN);
		}

	/**
	 * Called on the Swing thread once the reply to a command was handled: a run waiting for it goes
	 * on, or is dropped when the status is an error.
	 */
	public void replyHandled(int cmdCode, int status)
		{
		for( Object[] run : m_waitingRuns )
			{
			if( ((Integer) run[0]).intValue() == cmdCode )
				{
				m_waitingRuns.remove(run);
				if( OK == status )
					runRows((Vector<Object[]>) run[1], ((Integer) run[2]).intValue());
				return;
				}
			}
		}

	private void runRules(String guiName)
		{
		LOG.enter("runRules", new Object[] { guiName });
		runRows(m_guiListenerRules.getRules(guiName), 0);
		LOG.exit("runRules", null);
		}

	private void runRows(Vector<Object[]> rows, int first)
		{
		for( int i = first; i < rows.size(); ++i )
			{
			Object[] row = rows.get(i);
			if( null != row[GuiListenerRules.CONDITION_METHOD]
					&& !row[GuiListenerRules.EXPECTED_CONDITION].equals(invoke((String) row[GuiListenerRules.CONDITION_METHOD])) )
				continue;
			Object data = (null == row[GuiListenerRules.DATA_METHOD]) ? null : invoke((String) row[GuiListenerRules.DATA_METHOD]);
			Integer cmdCode = (Integer) row[GuiListenerRules.CMD_CODE];
			boolean wait = Boolean.TRUE.equals(row[GuiListenerRules.FLAG]);
			if( wait )
				m_waitingRuns.add(new Object[] { cmdCode, rows, Integer.valueOf(i + 1) });
			m_cmdHandler.sendCommand(cmdCode.intValue(), data);
			if( wait )
				return;
			}
		}

	private Object invoke(String method)
		{
		try
			{
			return m_screen.getClass().getMethod(method).invoke(m_screen);
			}
		catch( ReflectiveOperationException ex )
			{
			throw new IllegalStateException("Cannot call " + method, ex);
			}
		}

	private AbstractButton getButton(String fieldName)
		{
		try
			{
			Field field = m_screen.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return (AbstractButton) field.get(m_screen);
			}
		catch( ReflectiveOperationException ex )
			{
			throw new IllegalStateException("No button " + fieldName, ex);
			}
		}
}
