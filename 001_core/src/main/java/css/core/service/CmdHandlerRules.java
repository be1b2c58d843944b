package css.core.service;

/**
 * The command rules of a screen, rows of { Integer cmd code, String[] cmd names, String[] param
 * types, Integer device command id }. The code is local to the rule set; the names are the values
 * the command carries or returns, null for none.
 */
public class CmdHandlerRules
{
	private final Object[][] m_rules;

	public CmdHandlerRules(Object[][] rules)
		{
		m_rules = rules;
		}

	/** @return the row of the rules whose first column is the code, or null */
	static Object[] getRule(Object[][] rules, int cmdCode)
		{
		for( Object[] rule : rules )
			{
			if( ((Integer) rule[0]).intValue() == cmdCode )
				return rule;
			}
		return null;
		}

	/** @return the device command id of the code, or null for a code without a rule */
	public Integer getCmdId(int cmdCode)
		{
		Object[] rule = getRule(m_rules, cmdCode);
		return (null == rule) ? null : (Integer) rule[3];
		}

	/** @return the names of the values the command of the code carries, or null */
	public String[] getCmdNames(int cmdCode)
		{
		Object[] rule = getRule(m_rules, cmdCode);
		return (null == rule) ? null : (String[]) rule[1];
		}
}
