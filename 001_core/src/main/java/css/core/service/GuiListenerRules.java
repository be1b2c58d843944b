package css.core.service;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

/**
 * The listener rules of a screen, rows of { String gui name, Integer cmd code, Boolean expected
 * condition, String condition method, String data method, Boolean flag }.
 */
public class GuiListenerRules
{
	public static final int GUI_NAME = 0;
	public static final int CMD_CODE = 1;
	public static final int EXPECTED_CONDITION = 2;
	public static final int CONDITION_METHOD = 3;
	public static final int DATA_METHOD = 4;
	public static final int FLAG = 5;

	private final Object[][] m_rules;

	public GuiListenerRules(Object[][] rules)
		{
		m_rules = rules;
		}

	/** @return the rows of the gui name, in table order */
	public Vector<Object[]> getRules(String guiName)
		{
		Vector<Object[]> rules = new Vector<Object[]>();
		for( Object[] rule : m_rules )
			{
			if( guiName.equals(rule[GUI_NAME]) )
				rules.add(rule);
			}
		return rules;
		}

	/** @return the gui names of the rows, each once */
	public Set<String> getGuiNames()
		{
		Set<String> names = new LinkedHashSet<String>();
		for( Object[] rule : m_rules )
			names.add((String) rule[GUI_NAME]);
		return names;
		}
}
