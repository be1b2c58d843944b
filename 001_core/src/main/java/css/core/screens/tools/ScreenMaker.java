package css.core.screens.tools;

import css.core.service.GuiListener;

/**
 * Builds a screen's service: the screen, its dialog, and the command handler, GUI listener and GUI
 * updater that run the screen's three rule tables.
 */
public abstract class ScreenMaker
{
	/** Rows of { Integer cmd code, String[] cmd names, String[] param types, Integer device command id }. */
	protected Object[][] m_cmdHandlerRulesTable;

	/** Rows of { String gui name, Integer cmd code, Boolean expected condition, String condition method, String data method, Boolean flag }. */
	protected Object[][] m_guiListenerRulesTable;

	/** Rows of { Integer cmd code, String method name, String[] status code }. */
	protected Object[][] m_guiUpdaterRulesTable;

	protected GuiListener m_guiListener;

	/** Opens the built screen again. */
	public abstract void initialize();

	/** Builds the screen and its service, and opens the screen. */
	public abstract void buildService();
}
