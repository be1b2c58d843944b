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

	private Object[] getRule(int cmdCode)
		{
		for( Object[] rule : m_rules )
			{
			if( ((Integer) rule[0]).intValue() == cmdCode )
				return rule;
			}
		return null;
		}

	/** @return the screen's method for the code's reply, or null */
	public String getMethodName(int cmdCode)
		{
		Object[] rule = getRule(cmdCode);
		return (null == rule) ? null : (String) rule[1];
		}

	/** @return the status code string of the code's method */
	public String getStatusCode(int cmdCode)
		{
		return ((String[]) getRule(cmdCode)[2])[0];
		}
}
