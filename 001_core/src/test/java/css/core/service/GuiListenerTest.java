/*
 * Builds a CmdHandler, a GuiListener and a GuiUpdater from inline rule tables, runs the INI rows
 * once against the device process and records which Screen methods the rules call. The expected
 * list shows one row skipped by its condition, one read and one failure that stops the last row.
 */
package css.core.service;

import static css.core.ScreenFixture.waitFor;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

import css.core.ScreenFixture;

/**
 * The rules the rule-driven service runs, against the device stand-in.
 */
public class GuiListenerTest
{
	/** The screen the rules call. */
	public static class Screen
		{
		/**
		 * A Vector, since the calls can come from a thread other than the test's.
		 */
		public final List<String> m_calls = new Vector<String>();

		/**
		 * The condition method the rule rows name; it returns false, so a row expecting TRUE is
		 * skipped.
		 */
		public boolean no()
			{
			return false;
			}

		public void read(int status, String value)
			{
			m_calls.add("read " + status + " " + value);
			}

		public void failed(int status)
			{
			m_calls.add("failed " + status);
			}
		}

	@Test
	public void aFailedConditionSkipsItsRowAndAnErrorAfterAFlagDropsTheRest() throws Exception
		{
		ScreenFixture device = new ScreenFixture();
		device.connect();
		try
			{
			Screen screen = new Screen();
			// Rule 1 reads ipaddress with command 21020; rule 2 sends 29999, which the expected
			// "failed 1" shows to fail.
			CmdHandler handler = new CmdHandler(new CmdHandlerRules(new Object[][] {
					{ 1, new String[] { "ipaddress" }, new String[] { "String" }, 21020 }, { 2, null, null, 29999 } }),
					"Test", ProtocolMultiplexer.getCoreProtocolMultiplexer());
			// As the expected calls show, the first row is skipped because no() is false, the
			// second runs rule 1, the third's command fails and, with its last column set, the
			// fourth row never runs.
			GuiListener listener = new GuiListener(screen, new JDialog(), handler, new GuiListenerRules(new Object[][] {
					{ "INI", 1, Boolean.TRUE, "no", null, null },
					{ "INI", 1, Boolean.FALSE, "no", null, Boolean.TRUE },
					{ "INI", 2, null, null, null, Boolean.TRUE },
					{ "INI", 1, null, null, null, null } }));
			handler.setGuiUpdater(new GuiUpdater(new GuiUpdaterRules(new Object[][] {
					{ 1, "read", new String[] { "-1" } }, { 2, "failed", new String[] { "-2" } } }), screen, listener));
			SwingUtilities.invokeAndWait(listener::startProcess);
			waitFor(() -> screen.m_calls.size() == 2);
			// Waits a little longer so a call from the fourth row, had it run, would be caught.
			Thread.sleep(300);
			assertEquals(List.of("read 0 10.20.0.5", "failed 1"), screen.m_calls);
			}
		finally
			{
			device.close();
			}
		}
}
