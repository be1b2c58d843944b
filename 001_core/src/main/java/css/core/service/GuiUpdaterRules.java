package css.core.service;

/**
 * The updater rules of a screen, rows of { Integer cmd code, String method name, String[] status
 * code }. Status "-1" calls method(int status, String value), "-2" calls method(int status).
 */
public class GuiUpdaterRules
{
	private final Object[][] m_rules;

	public GuiUpdaterRules(Object[][] rules)
		{
		m_rules = rules;
		}

	/** @return the screen's method for the code's reply, or null */
	public String getMethodName(int cmdCode)
		{
		Object[] rule = CmdHandlerRules.getRule(m_rules, cmdCode);
		return (null == rule) ? null : (String) rule[1];
		}

	/** @return the status code string of the code's method */
	public String getStatusCode(int cmdCode)
		{
		return ((String[]) CmdHandlerRules.getRule(m_rules, cmdCode)[2])[0];
		}
}
