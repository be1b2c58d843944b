/*
 * Tests NewGuiUtilities, NewGuiFieldsManager and NewGuiTablesManager against a fresh NewGuiExample
 * engine that setUp builds before each test. Results are checked through the example window's
 * recorded event list m_vEvents and through the state of its XFields and Swing controls. Swing
 * work that shows, selects or closes frames or opens menus goes through onEdt, which runs it on
 * the event thread and waits for it. Each call that shows a message box is preceded by
 * answerNextMessageBox, which supplies the option that box returns.
 */
package pnm.newgui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import pnm.config.configwindow.XField;
import pnm.navigation.TreeNode;
import pnm.newgui.common.example.ExampleWindow;
import pnm.newgui.common.example.NewGuiExample;
import pnm.ui.UIConfigField;
import pnm.ui.UIConfigTable;
import pnm.ui.UIIntField;
import pnm.ui.UINavigator;
import pnm.ui.UITextField;
import pnm.util.EngineUtilities;

/**
 * The library's calls, made on the example's engine window, fields and tables.
 */
public class NewGuiCommonTest
{
   /**
    * The example's dynamic table, which the recorded events show as Channels; it has at least two
    * rows at the start of each test.
    */
   private static final String CHANNELS = NewGuiExample.DYNAMIC_TABLE;
   /**
    * Static counter that gives each test's engine its own window name, so name-based lookups in
    * one test don't reach another test's window.
    */
   private static int s_nWindows;
   private NewGuiExample m_oEngine;
   private ExampleWindow m_oWindow;
   private String m_sWindowName;

   /**
    * Like Runnable but allowed to throw checked exceptions, such as the PropertyVetoException of
    * JInternalFrame.setSelected.
    */
   interface EdtTask
   {
      void run() throws Exception;
   }

   /**
    * Runs the task on the Swing event thread and blocks until it finishes; a failure reaches the
    * caller as the InvocationTargetException that invokeAndWait throws. It must not be called from
    * the event thread itself, where invokeAndWait refuses to run.
    */
   private static void onEdt(EdtTask oTask) throws Exception
   {
      SwingUtilities.invokeAndWait(() -> {
         try
         {
            oTask.run();
         }
         catch (Exception ex)
         {
            // Runnable cannot throw checked exceptions, so they are wrapped to get out of the
            // lambda.
            throw new IllegalStateException(ex);
         }
      });
   }

   @Before
   public void setUp() throws Exception
   {
      // Pre-increment makes the first name "Radio1", the second "Radio2", and so on.
      m_sWindowName = "Radio" + (++s_nWindows);
      // The engine builds Swing components, so it is constructed on the event thread; the
      // assignment is visible here once invokeAndWait returns.
      onEdt(() -> m_oEngine = new NewGuiExample(m_sWindowName));
      // Read only after onEdt returns, when the engine's window is fully built.
      m_oWindow = m_oEngine.m_oNewGuiWindow;
   }

   private XField field(String sName)
   {
      // Looks the field up in this test's window only.
      return NewGuiUtilities.getField(m_sWindowName, sName);
   }

   private static String text(UIConfigField oControl)
   {
      // Assumes the control's component is a JTextField, so it suits text and int controls but not
      // the Mode combo box.
      return ((JTextField) oControl.getComponent()).getText();
   }

   private Integer rowId(int nRow)
   {
      // Converts a visible row index into the engine's row id, which stays with its row when
      // indexes shift after a removal.
      return m_oWindow.m_oTablesManager.getTableInfo(CHANNELS).getPnmRowId(nRow);
   }

   @Test
   public void createNewGuiWindowDecoratesTheFrameAndGivesNullForWhatIsNoWindow()
   {
      JInternalFrame oFrame = m_oWindow.getJInternalFrame();
      assertEquals(NewGuiExample.TREE_NODE_NAME, oFrame.getTitle());
      assertTrue(oFrame.isClosable() && oFrame.isMaximizable() && oFrame.isIconifiable() && oFrame.isResizable());
      assertTrue(Arrays.stream(oFrame.getInternalFrameListeners()).anyMatch(l -> l instanceof FrameEventsHandler));

      // An unknown node name, a node whose class cannot be found, and a node whose class is not a
      // window all yield null.
      assertNull(NewGuiUtilities.createNewGuiWindow("No Such Node"));
      new TreeNode("Missing Screen", "pnm.newgui.common.example.NoSuchWindow");
      assertNull(NewGuiUtilities.createNewGuiWindow("Missing Screen"));
      new TreeNode("Not A Window", "java.lang.Object");
      assertNull(NewGuiUtilities.createNewGuiWindow("Not A Window"));
   }

   @Test
   public void activatingTheFrameSelectsItsNodeAndClosingItClearsTheSelection() throws Exception
   {
      // The navigator is the main application window's center component.
      UINavigator oNavigator = (UINavigator) EngineUtilities.getMainApplicationWindow().getCenterComponent();
      JInternalFrame oFrame = m_oWindow.getJInternalFrame();
      // Deselecting the frame and clearing the tree first means the node selection checked below
      // can only come from reactivating the frame.
      onEdt(() -> {
         m_oWindow.showWindow();
         oFrame.setSelected(false);
         oNavigator.clearTreeSelection();
         oFrame.setSelected(true);
      });
      assertEquals(NewGuiExample.TREE_NODE_NAME, oNavigator.getSelectedUntranslatedNodeName());

      // Clearing the selection for another node's name leaves this window's node selected.
      onEdt(() -> NewGuiUtilities.clearTreeSelection("Other Settings"));
      assertEquals(NewGuiExample.TREE_NODE_NAME, oNavigator.getSelectedUntranslatedNodeName());

      // Closing the window clears the tree selection entirely, so no node name is returned.
      onEdt(() -> m_oWindow.closeWindow());
      assertNull(oNavigator.getSelectedUntranslatedNodeName());
   }

   @Test
   public void fieldsAreFoundIgnoringCaseAndUpdatedWithOrWithoutNotification()
   {
      // Window names and field names are both matched ignoring case, yet the field keeps its
      // declared name "SiteName".
      assertSame(m_oEngine.m_oWindow, NewGuiUtilities.getWindow(m_sWindowName.toUpperCase()));
      XField oSite = NewGuiUtilities.getField(m_sWindowName.toLowerCase(), "SITENAME");
      assertEquals("SiteName", oSite.get_field_name());
      assertEquals("North Hill", NewGuiUtilities.getFieldValue(m_sWindowName, "sitename"));
      assertNull(NewGuiUtilities.getField(m_sWindowName, "NoSuchField"));
      assertNull(NewGuiUtilities.getFieldValue("NoSuchWindow", "SiteName"));

      // Cleared so that only the events from the updates below are counted.
      m_oWindow.m_vEvents.clear();
      // With notification on, the value change is reported as a nontableFieldValueSet event; the
      // false call below changes the value but adds no event, so the count stays 1.
      NewGuiUtilities.updatePnmFieldValue(m_sWindowName, "SiteName", "South Ridge", true);
      assertEquals("South Ridge", oSite.get_current_value());
      assertEquals(List.of("nontableFieldValueSet SiteName=South Ridge"), m_oWindow.m_vEvents);
      NewGuiUtilities.updatePnmFieldValue(m_sWindowName, "SiteName", "East Gate", false);
      assertEquals("East Gate", oSite.get_current_value());
      assertEquals(1, m_oWindow.m_vEvents.size());
   }

   @Test
   public void dependenciesEnumListsMessageBoxesAndMenus() throws Exception
   {
      XField oPower = field("TxPower");
      UIConfigField oControl = (UIConfigField) oPower.get_field_id();
      // Disabling by dependency sets field state 0, sets the dependency flag and disables the
      // control.
      NewGuiUtilities.changeFieldEnabledStatusFromDependency(oPower, oControl, false);
      assertEquals(0, oPower.get_field_state());
      assertTrue(oPower.getDisabledByDependency());
      assertFalse(oControl.getComponent().isEnabled());
      // not by dependency: a field disabled by dependency stays disabled; the callback comes from the control
      NewGuiUtilities.enableField(null, oControl, false);
      assertEquals(0, oPower.get_field_state());
      assertFalse(oControl.getComponent().isEnabled());
      // Enabling through enableField also clears the dependency flag, so the field ends up fully
      // enabled.
      NewGuiUtilities.enableField(null, oControl, true);
      assertEquals(1, oPower.get_field_state());
      assertFalse(oPower.getDisabledByDependency());
      assertTrue(oControl.getComponent().isEnabled());

      XField oMode = field("Mode");
      // Returns true when the list id actually changes and resets the value to "1"; repeating the
      // same id returns false.
      assertTrue(NewGuiUtilities.changeEnumListInCallback(oMode, 5, false, true));
      assertEquals(5, oMode.get_enum_list_id());
      assertEquals("1", oMode.get_current_value());
      assertFalse(NewGuiUtilities.changeEnumListInCallback(oMode, 5, false, true));

      // Each answer is consumed by the next box, so OK makes showConfirmBox true and NO makes
      // showYesNoBox false.
      NewGuiExample.answerNextMessageBox(JOptionPane.OK_OPTION);
      NewGuiUtilities.showWarningMsgBox("Careful.", null);
      NewGuiExample.answerNextMessageBox(JOptionPane.OK_OPTION);
      assertTrue(NewGuiUtilities.showConfirmBox("Go on?", null));
      NewGuiExample.answerNextMessageBox(JOptionPane.NO_OPTION);
      assertFalse(NewGuiUtilities.showYesNoBox("Apply?", "Example", null));

      // Reports whether a main-menu popup is showing; the first menu is opened and then closed
      // again so it does not stay open for later checks.
      assertFalse(NewGuiUtilities.isMainMenuOpened());
      JMenu oMenu = EngineUtilities.getMainApplicationWindow().getJMenuBar().getMenu(0);
      onEdt(() -> oMenu.setPopupMenuVisible(true));
      assertTrue(NewGuiUtilities.isMainMenuOpened());
      onEdt(() -> oMenu.setPopupMenuVisible(false));
   }

   @Test
   public void enumListValueComesFromThePopulationTheCurrentValueOrNothing()
   {
      XField oMode = field("Mode");
      // With no out-of-list value from the population, the value falls to "1"; after "9" is set as
      // that value the next change takes "9"; with the flag false the value becomes empty.
      NewGuiUtilities.changeEnumListInCallback(oMode, 7, true, false);
      assertEquals("1", oMode.get_current_value());
      oMode.setOutOfEnumValFromPopulation("9");
      NewGuiUtilities.changeEnumListInCallback(oMode, 8, true, false);
      assertEquals("9", oMode.get_current_value());
      NewGuiUtilities.changeEnumListInCallback(oMode, 9, false, false);
      assertEquals("", oMode.get_current_value());
   }

   @Test
   public void fieldsManagerKeepsTheControlsAndValuesOfItsFields()
   {
      NewGuiFieldsManager oFields = m_oWindow.m_oFieldsManager;
      // The fields are reported in order and then allFieldsAdded; only the first four events are
      // checked.
      assertEquals(List.of("fieldAdded SiteName", "fieldAdded TxPower", "fieldAdded Mode", "allFieldsAdded"),
         m_oWindow.m_vEvents.subList(0, 4));
      assertEquals(Set.of("SiteName", "TxPower", "Mode"), oFields.getFields());
      assertSame(field("Mode").get_field_id(), oFields.getDefaultPnmControlForField("Mode"));

      // A new default control for TxPower is an int field showing the current value "40".
      UIConfigField oPower = oFields.createNewGuiManagedDefaultControl("TxPower");
      assertTrue(oPower instanceof UIIntField);
      assertEquals("40", text(oPower));
      UITextField oSite = new UITextField("Site", true, false, false, "", 20);
      // Adding a control marks it as managed, makes the XField its callback object and loads the
      // field's value into it.
      oFields.addNewGuiManagedControl("SiteName", oSite);
      assertTrue(oSite.isManagedByNewGui());
      assertSame(field("SiteName"), oSite.getCallbackObject());
      assertEquals("North Hill", text(oSite));

      m_oWindow.m_vEvents.clear();
      // setFieldValue with notification updates the stored value, the managed control and the
      // listener; setFieldValueNoProcessing changes only the stored value, so the control keeps
      // "West End".
      oFields.setFieldValue("SiteName", "West End", true);
      assertEquals("West End", oFields.getFieldValue("SiteName"));
      assertEquals("West End", text(oSite));
      assertEquals(List.of("nontableFieldValueSet SiteName=West End"), m_oWindow.m_vEvents);
      oFields.setFieldValueNoProcessing("SiteName", "Quiet Bay");
      assertEquals("Quiet Bay", oFields.getFieldValue("SiteName"));
      assertEquals("West End", text(oSite));

      // The enabled state reaches both the managed control and the field's default control.
      oFields.setFieldEnabledState("TxPower", false);
      assertFalse(oFields.getFieldEnabledState("TxPower"));
      assertFalse(oPower.getComponent().isEnabled());
      assertFalse(((UIConfigField) field("TxPower").get_field_id()).getComponent().isEnabled());
      oFields.setFieldEnabledState("TxPower", true);
      assertTrue(oFields.getFieldEnabledState("TxPower"));
      assertTrue(oPower.getComponent().isEnabled());

      // The enum values replace the labels, with ids 0 and 1; selecting id 1 makes the combo show
      // "High".
      oFields.setFieldEnumId("Mode", 6, false, true);
      assertEquals(6, field("Mode").get_enum_list_id());
      oFields.setFieldEnumValues("Mode", List.of("Low", "High"), List.of(0, 1), 1);
      assertEquals(new Vector<Object>(List.of("Low", "High")), field("Mode").getEnumLabels());
      assertEquals("High", ((JComboBox) oFields.getDefaultPnmControlForField("Mode").getComponent()).getSelectedItem());

      // Calls coming from the engine side also reach the managed control: not editable disables
      // it, and the indicator becomes 2.
      oFields.getPnmFieldsListener().pnmFieldEditableSet("TxPower", false);
      oFields.getPnmFieldsListener().pnmFieldIndicatorSet("TxPower", 2);
      assertFalse(oPower.getComponent().isEnabled());
      assertEquals(2, oPower.getIndicator());

      // Unknown field names give null rather than throwing.
      assertNull(oFields.getFieldValue("NoSuchField"));
      assertNull(oFields.getDefaultPnmControlForField("NoSuchField"));
      assertNull(oFields.createNewGuiManagedDefaultControl("NoSuchField"));
   }

   @Test
   public void indicatorShowsWhetherTheCurrentValueDiffersFromTheSavedOne()
   {
      NewGuiFieldsManager oFields = m_oWindow.m_oFieldsManager;
      // The indicator is 1 while the current value differs from the saved "North Hill" and 0 once
      // it matches again; the cell check below works the same way against "851000".
      oFields.setFieldValueNoProcessing("SiteName", "Changed");
      oFields.refreshFieldIndicator("SiteName");
      assertEquals(1, field("SiteName").getIndicator());
      oFields.setFieldValueNoProcessing("SiteName", "North Hill");
      oFields.refreshFieldIndicator("SiteName");
      assertEquals(0, field("SiteName").getIndicator());

      NewGuiTablesManager oTables = m_oWindow.m_oTablesManager;
      oTables.setFieldValueInRow(CHANNELS, "Frequency", 0, "1", false);
      oTables.refreshCellIndicator(CHANNELS, "Frequency", 0);
      // Column id 1 is Frequency, the same column that getControlForTableCell reaches by name and
      // by id further down.
      XField oCell = oTables.getRowInfo(CHANNELS, 0).m_mapColIdToCallbackObj.get(1);
      assertEquals(1, oCell.getIndicator());
      oTables.setFieldValueInRow(CHANNELS, "Frequency", 0, "851000", false);
      oTables.refreshCellIndicator(CHANNELS, "Frequency", 0);
      assertEquals(0, oCell.getIndicator());
   }

   @Test
   public void listenerHearsOfValueChangesOnlyWhileNotificationIsOn()
   {
      UIConfigField oSite = m_oWindow.m_oFieldsManager.createNewGuiManagedDefaultControl("SiteName");
      UIConfigField oCell = m_oWindow.m_oTablesManager.getControlForTableCell(CHANNELS, 0, 1, true);
      // With notification off, engine callbacks still update the controls but record no listener
      // events.
      m_oWindow.m_bFieldChangeNotificationOn = false;
      m_oWindow.m_vEvents.clear();
      m_oWindow.getPnmFieldsListener().pnmFieldValueSet("SiteName", "Hidden", true, true);
      m_oWindow.getPnmTablesListener().pnmCellValueChanged(m_oEngine.m_oDynamicTable, rowId(0), 1, "860000", true, false);
      assertEquals("Hidden", text(oSite));
      assertEquals("860000", text(oCell));
      assertTrue(m_oWindow.m_vEvents.isEmpty());
   }

   @Test
   public void allFieldsAddedComesWhenTheExpectedNumberOfDistinctFieldsIsAdded()
   {
      ExampleWindow oListener = new ExampleWindow();
      // The manager expects 2 fields; the duplicate "A" counts once, so allFieldsAdded waits for
      // "B".
      PnmFieldsListener oFields = new NewGuiFieldsManager(oListener, 2).getPnmFieldsListener();
      oFields.pnmFieldAdded("A", "A", new XField("A", "A", ""));
      oFields.pnmFieldAdded("A", "A", new XField("A", "A", ""));
      assertFalse(oListener.m_vEvents.contains("allFieldsAdded"));
      oFields.pnmFieldAdded("B", "B", new XField("B", "B", ""));
      assertEquals("allFieldsAdded", oListener.m_vEvents.lastElement());
   }

   @Test
   public void tableIsAddedWhenItsStartingRowsAreInAndAllTablesWhenTheExpectedCountIs()
   {
      ExampleWindow oListener = new ExampleWindow();
      // The manager expects one table, and the table is declared with 2 starting rows; after the
      // first row nothing is registered or reported, and after the second both tableAdded and
      // allTablesAdded arrive.
      NewGuiTablesManager oTables = new NewGuiTablesManager(oListener, 1);
      UIConfigTable oTable = new UIConfigTable();
      Vector<String> vColumns = new Vector<String>(List.of("Index"));
      oTables.getPnmTablesListener().pnmDynamicTableAdded(oTable, "T", vColumns, vColumns, vColumns, 2);
      XField oCell = new XField("Index", "Index", "1");
      oCell.set_column_id(0);
      oTables.getPnmTablesListener().pnmTableRowAdded(oTable, 1, true, new Vector<XField>(List.of(oCell)));
      assertTrue(oTables.getTables().isEmpty());
      assertTrue(oListener.m_vEvents.isEmpty());
      oTables.getPnmTablesListener().pnmTableRowAdded(oTable, 2, true, new Vector<XField>(List.of(oCell)));
      assertEquals(Set.of("T"), oTables.getTables());
      assertEquals(List.of("tableAdded T", "allTablesAdded"), oListener.m_vEvents);
   }

   @Test
   public void tablesManagerTracksRowsCellsAndTheirControls()
   {
      NewGuiTablesManager oTables = m_oWindow.m_oTablesManager;
      assertEquals(Set.of(CHANNELS, NewGuiExample.STATIC_TABLE), oTables.getTables());
      assertEquals("852000", oTables.getFieldValueInRow(CHANNELS, "Frequency", 1));
      assertEquals(CHANNELS, oTables.getTableContainingFieldName("ChannelIndex"));
      assertEquals("ChannelIndex", oTables.getDynamicTableIndexFieldName(CHANNELS));

      // friendly indexes follow the add order and close up after a removal
      m_oWindow.m_vEvents.clear();
      // Saved before the add and remove so the row can be found again after indexes shift.
      Integer oSecondRowId = rowId(1);
      // The added row gets index 3; removing row 0 reports index 1, leaving the old second row at
      // 0 and the new row, ChannelIndex "3", at 1.
      oTables.addDynamicTableRow(CHANNELS, 2);
      oTables.removeDynamicTableRow(CHANNELS, 0);
      assertEquals(List.of("dynamicTableRowAdded Channels 3", "dynamicTableRowRemoved Channels 1"), m_oWindow.m_vEvents);
      assertEquals(oSecondRowId, rowId(0));
      assertEquals("3", oTables.getFieldValueInRow(CHANNELS, "ChannelIndex", 1));
      assertEquals(1, oTables.getFirstRowIdxMatchingFieldValue(CHANNELS, "ChannelIndex", "3"));

      // No control exists for a cell until one is requested with create set to true; the created
      // control shows the cell's value and is returned again by column id.
      assertNull(oTables.getControlForTableCell(CHANNELS, 0, "Frequency", false));
      UIConfigField oCreated = oTables.getControlForTableCell(CHANNELS, 0, "Frequency", true);
      assertEquals("852000", text(oCreated));
      assertSame(oCreated, oTables.getControlForTableCell(CHANNELS, 0, 1, false));
      UITextField oReplacement = new UITextField("Frequency", true, false, false, "", 10);
      // The replacement is marked as managed and loaded with the cell's current value.
      oTables.replaceControlForTableCell(CHANNELS, 0, 1, oReplacement);
      assertSame(oReplacement, oTables.getControlForTableCell(CHANNELS, 0, "Frequency", false));
      assertTrue(oReplacement.isManagedByNewGui());
      assertEquals("852000", text(oReplacement));

      m_oWindow.m_vEvents.clear();
      oTables.setFieldValueInRow(CHANNELS, "Frequency", 0, "855000", true);
      assertEquals("855000", text(oReplacement));
      assertEquals(List.of("tableFieldValueSet Channels[0].Frequency=855000"), m_oWindow.m_vEvents);
      // The int setter stores the decimal string "856000"; writing 5 to the index field leaves it
      // at "2".
      oTables.setIntFieldValueInRow(CHANNELS, "Frequency", 0, 856000, false);
      assertEquals("856000", oTables.getFieldValueInRow(CHANNELS, "Frequency", 0));
      oTables.setIntFieldValueInRow(CHANNELS, "ChannelIndex", 0, 5, false);
      assertEquals("2", oTables.getFieldValueInRow(CHANNELS, "ChannelIndex", 0));

      oTables.setCellEnabledStatus(CHANNELS, 0, "Frequency", false);
      assertFalse(oTables.getFieldEnabledStateInRow(CHANNELS, "Frequency", 0));
      assertFalse(oReplacement.getComponent().isEnabled());
      oTables.setCellEnumId(CHANNELS, "Frequency", 0, 4, false, true);
      XField oCell = (XField) oReplacement.getCallbackObject();
      assertEquals(4, oCell.get_enum_list_id());

      // Setting the error state marks the cell invalid (0); with true the indicator becomes 2;
      // clearing restores validity 1 and indicator 1, since the value still differs from the saved
      // one.
      oTables.setErrorStateForCell(CHANNELS, "Frequency", 0, false);
      assertEquals(0, oCell.get_is_valid());
      oTables.setErrorStateForCell(CHANNELS, "Frequency", 0, true);
      assertEquals(2, oCell.getIndicator());
      oTables.clearErrorStateForCell(CHANNELS, "Frequency", 0);
      assertEquals(1, oCell.get_is_valid());
      assertEquals(1, oCell.getIndicator());

      PnmTablesListener oEngine = m_oWindow.getPnmTablesListener();
      // Engine callbacks address the row by row id, not by visible index.
      oEngine.pnmCellIndicatorSet(m_oEngine.m_oDynamicTable, rowId(0), 1, 3);
      assertEquals(3, oReplacement.getIndicator());
      oEngine.pnmCellEditableChanged(m_oEngine.m_oDynamicTable, rowId(0), 1, true);
      assertTrue(oReplacement.getComponent().isEnabled());
      // The cell is made enabled first, so the control's disabling below can only come from the
      // row's status.
      oCell.set_field_state(1);
      oEngine.pnmRowEnabledStatusSet(m_oEngine.m_oDynamicTable, rowId(0), false);
      assertFalse(oReplacement.getComponent().isEnabled());

      assertNull(oTables.getTableInfo("NoSuchTable"));
      assertNull(oTables.getFieldValueInRow("NoSuchTable", "Frequency", 0));
      assertNull(oTables.getControlForTableCell(CHANNELS, 0, "NoSuchField", true));
      // A negative row index yields a control that reads "INSTANCE NOT FOUND".
      assertEquals("INSTANCE NOT FOUND", text(oTables.getControlForTableCell(CHANNELS, -1, 0, true)));
   }

   @Test
   public void theLastDynamicRowAndStaticRowsAreNeverRemoved()
   {
      NewGuiTablesManager oTables = m_oWindow.m_oTablesManager;
      // Removing both dynamic rows still leaves one, and removing a row from the static table
      // leaves it unchanged.
      oTables.removeDynamicTableRow(CHANNELS, 1);
      oTables.removeDynamicTableRow(CHANNELS, 0);
      assertEquals(1, oTables.getTableInfo(CHANNELS).getNumberOfRows());
      oTables.removeDynamicTableRow(NewGuiExample.STATIC_TABLE, 0);
      assertEquals(1, oTables.getTableInfo(NewGuiExample.STATIC_TABLE).getNumberOfRows());
   }

   @Test
   public void cellBoundsAreConvertedWithTheFieldsOperator()
   {
      NewGuiTablesManager oTables = m_oWindow.m_oTablesManager;
      XField oCell = oTables.getRowInfo(CHANNELS, 0).m_mapColIdToCallbackObj.get(1);
      // Each row is {operator, expected min, expected max} for bounds "10" and "50" with operand
      // 5: operator 1 gives 10/5=2 and 50/5=10, operator 2 gives 50 and 250, operator 3 gives 15
      // and 55, operator 4 gives 5 and 45, and operator 0 leaves 10 and 50.
      int[][] anExpected = { { 1, 2, 10 }, { 2, 50, 250 }, { 3, 15, 55 }, { 4, 5, 45 }, { 0, 10, 50 } };
      for (int[] anRow : anExpected)
      {
         oCell.set_integer_operation(anRow[0], 5);
         // The bounds are set again after each operator change, so every pass converts from "10"
         // and "50" afresh.
         oTables.setCellMinAndMaxValues(CHANNELS, "Frequency", 0, "10", "50");
         assertEquals("operator " + anRow[0], anRow[1], oCell.get_min_value());
         assertEquals("operator " + anRow[0], anRow[2], oCell.get_max_value());
      }
   }
}
