/*
 * Plays the pnm engine for one window so the library's new gui classes can run without it. The
 * constructor makes the main window when none exists, creates the XWindow with this as its event
 * handler, registers the node naming ExampleWindow and lets NewGuiUtilities create that window. It
 * then adds three fields and two tables, announcing each through the window's listeners. addRow
 * numbers rows and fills two maps, which handleEvent uses to answer row additions and deletions
 * and to route cell changes to the tables listener and other field changes to the fields listener.
 * main runs runJobs on the Swing thread, printing each library call with its result, then exits.
 */
package pnm.newgui.common.example;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import pnm.config.configwindow.EnumXField;
import pnm.config.configwindow.IntegerXField;
import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.navigation.TreeNode;
import pnm.newgui.common.NewGuiFieldsManager;
import pnm.newgui.common.NewGuiTablesManager;
import pnm.newgui.common.NewGuiUtilities;
import pnm.ui.UIConfigField;
import pnm.ui.UIConfigTable;
import pnm.ui.UINavigator;
import pnm.ui.UITextField;
import pnm.ui.UIWindow;
import pnm.util.EngineUtilities;
import pnm.util.PnmEvent;
import pnm.util.PnmEventHandler;

/**
 * The library's example. It plays the pnm engine's part for one configuration window: it makes the
 * window with three fields, a dynamic and a static table, registers a navigator node naming
 * ExampleWindow, and announces the fields and the tables to the window that the library creates
 * for the node, as the engine would. Rows added or removed through the tables manager come back to
 * it as window events, and it announces the row added or deleted. main calls the library on
 * that input and prints what comes back.
 */
public class NewGuiExample implements PnmEventHandler
{
   /**
    * Must match a node name in the navigator list that createMainWindow builds.
    */
   public static final String TREE_NODE_NAME = "Radio Settings";
   public static final String DYNAMIC_TABLE = "Channels";
   public static final String STATIC_TABLE = "Ports";

   /**
    * Static so an engine made later in the same run adds its frame to the same desktop; only
    * createMainWindow sets it.
    */
   private static JDesktopPane s_oDesktop;

   public final XWindow m_oWindow;
   public final ExampleWindow m_oNewGuiWindow;
   public final UIConfigTable m_oDynamicTable = new UIConfigTable();
   public final UIConfigTable m_oStaticTable = new UIConfigTable();
   /** the engine's rows: each cell to {table, pnm row id} */
   private final Map<XField, Object[]> m_mapCellToRow = new HashMap<XField, Object[]>();
   /**
    * Each row id's index cell, removed on deletion so its value can go with the announcement.
    */
   private final Map<Integer, XField> m_mapRowIdToIndexCell = new HashMap<Integer, XField>();
   /**
    * Row ids start at 7 and step by 5, so the three initial rows get 7, 12 and 17, numbers unlike
    * the friendly indexes 0, 1 and 2.
    */
   private int m_nNextPnmRowId = 7;

   /**
    * @param sWindowName - the name of the engine's window
    */
   public NewGuiExample(String sWindowName)
   {
      // Only the first engine builds the main window and the desktop; a later one reuses them.
      if (null == EngineUtilities.getMainApplicationWindow())
         createMainWindow();
      m_oWindow = new XWindow(sWindowName);
      m_oWindow.setEngineHandler(this);
      // Registers the node naming the window class; createNewGuiWindow looks the node up by name,
      // and the cast relies on it making an ExampleWindow.
      new TreeNode(TREE_NODE_NAME, ExampleWindow.class.getName());
      m_oNewGuiWindow = (ExampleWindow) NewGuiUtilities.createNewGuiWindow(TREE_NODE_NAME);
      JInternalFrame oFrame = m_oNewGuiWindow.getJInternalFrame();
      oFrame.setSize(300, 200);
      // The frame goes into the desktop here, so showWindow later has somewhere to show it.
      s_oDesktop.add(oFrame);

      XField oField = new XField("SiteName", "Site Name", "North Hill");
      m_oWindow.addField(oField);
      // Each field is added to the engine's window first and then announced; the third
      // announcement meets the fields manager's count of 3.
      m_oNewGuiWindow.getPnmFieldsListener().pnmFieldAdded("SiteName", "Site Name", oField);
      oField = new IntegerXField("TxPower", "Transmit Power", "40");
      m_oWindow.addField(oField);
      m_oNewGuiWindow.getPnmFieldsListener().pnmFieldAdded("TxPower", "Transmit Power", oField);
      oField = new EnumXField("Mode", "Mode", vector("Analog", "Digital", "Mixed"), vector(0, 1, 2), 1);
      m_oWindow.addField(oField);
      m_oNewGuiWindow.getPnmFieldsListener().pnmFieldAdded("Mode", "Mode", oField);

      // The table is announced with its column names, labels, types and 2 initial rows, which the
      // two addRow calls supply, so it is complete after the second.
      m_oNewGuiWindow.getPnmTablesListener().pnmDynamicTableAdded(m_oDynamicTable, DYNAMIC_TABLE,
         vector("ChannelIndex", "Frequency"), vector("Channel", "Frequency (kHz)"), vector("String", "Integer"), 2);
      addRow(m_oDynamicTable, "1", "851000");
      addRow(m_oDynamicTable, "2", "852000");
      // The static table expects one initial row and is the second table, matching the tables
      // manager's count of 2.
      m_oNewGuiWindow.getPnmTablesListener().pnmStaticTableAdded(m_oStaticTable, STATIC_TABLE,
         vector("PortName", "PortSpeed"), vector("Port", "Speed"), vector("String", "Integer"), 1);
      addRow(m_oStaticTable, "Front", "9600");
   }

   /**
    * Copies the varargs into a new Vector, the type the engine's calls take.
    */
   private static <T> Vector<T> vector(T... aoItems)
   {
      return new Vector<T>(Arrays.asList(aoItems));
   }

   private static void createMainWindow()
   {
      // The navigator lists a second node, so moves of the tree selection can be seen.
      UIWindow oMainWindow = new UIWindow("New GUI example", new UINavigator(vector(TREE_NODE_NAME, "Other Settings")));
      s_oDesktop = new JDesktopPane();
      s_oDesktop.setPreferredSize(new Dimension(400, 300));
      // The desktop goes east; runJobs reads the navigator back as the center component.
      oMainWindow.getContentPane().add(s_oDesktop, BorderLayout.EAST);
      oMainWindow.setJMenuBar(new JMenuBar());
      oMainWindow.getJMenuBar().add(new JMenu("File"));
      oMainWindow.pack();
      oMainWindow.setVisible(true);
      // Registered after it is built and shown, so the library finds it as the main application
      // window.
      EngineUtilities.setMainApplicationWindow(oMainWindow);
   }

   /**
    * The engine makes a row, its index cell and a frequency cell (kHz shown, Hz held), and announces it.
    */
   private void addRow(UIConfigTable oTable, String sIndexValue, String sSecondValue)
   {
      // The id is taken before the counter steps, so the first row gets 7.
      Integer oRowId = Integer.valueOf(m_nNextPnmRowId);
      m_nNextPnmRowId += 5;
      XField oIndexCell = new XField("Index", "Index", sIndexValue);
      XField oSecondCell = new IntegerXField("Value", "Value", sSecondValue);
      // Gives the second cell the operation runJobs calls operator *1000, which it checks later
      // through the cell's min and max.
      oSecondCell.set_integer_operation(2, 1000);
      Vector<XField> vCells = vector(oIndexCell, oSecondCell);
      for (int nCol = 0; nCol < vCells.size(); ++nCol)
      {
         // Column ids 0 and 1 follow the cells' order; handleEvent passes them back with cell
         // changes.
         vCells.get(nCol).set_column_id(nCol);
         vCells.get(nCol).setWindowInstance(m_oWindow);
         // Both cells of a row map to the same {table, row id} pair, which lets handleEvent tell a
         // table cell from a plain field.
         m_mapCellToRow.put(vCells.get(nCol), new Object[] { oTable, oRowId });
      }
      m_mapRowIdToIndexCell.put(oRowId, oIndexCell);
      // Announced after both maps are filled, so events that come back for this row already find
      // it.
      m_oNewGuiWindow.getPnmTablesListener().pnmTableRowAdded(oTable, oRowId, true, vCells);
   }

   /**
    * The engine's part for the events sent to its window and the value changes its fields report.
    */
   public void handleEvent(PnmEvent oEvent, Object oSource)
   {
      // The layout of the arguments depends on the event name, as each branch's comment gives.
      Object[] aoArgs = oEvent.getArgs();
      // The new row's index text is the friendly index plus one, e.g. friendly index 2 gives "3",
      // and each added row gets 853000.
      if ("win47__add_table_row".equals(oEvent.getName()))
      {
         // {table, group, friendly index of the new row}
         addRow((UIConfigTable) aoArgs[0], String.valueOf(((Integer) aoArgs[2]).intValue() + 1), "853000");
      }
      else if ("win48__table_row_state_changed".equals(oEvent.getName()))
      {
         // {group, table, pnm row id}
         XField oIndexCell = m_mapRowIdToIndexCell.remove(aoArgs[2]);
         // The index cell was taken out of the map on the line above, so a later event for the
         // same row id finds nothing; its current value goes with the deletion.
         m_oNewGuiWindow.getPnmTablesListener().pnmTableRowDeleted((UIConfigTable) aoArgs[1], (Integer) aoArgs[2],
            oIndexCell.get_current_value());
      }
      else if (m_mapCellToRow.containsKey(oSource))
      {
         // Any source found in the cell map is a table cell; its table, row id, column id and
         // current value are announced to the tables listener.
         XField oCell = (XField) oSource;
         Object[] aoRow = m_mapCellToRow.get(oCell);
         m_oNewGuiWindow.getPnmTablesListener().pnmCellValueChanged((UIConfigTable) aoRow[0], (Integer) aoRow[1],
            Integer.valueOf(oCell.get_column_id()), oCell.get_current_value(), true, false);
      }
      else
      {
         // Every other source is taken to be a plain XField of the window; its name and current
         // value go to the fields listener.
         XField oField = (XField) oSource;
         m_oNewGuiWindow.getPnmFieldsListener().pnmFieldValueSet(oField.get_field_name(), oField.get_current_value(), true, true);
      }
   }

   /**
    * Answers the next message box with the value once it has shown for a second, as its user would.
    * @param nAnswer - JOptionPane.YES_OPTION (also OK) or NO_OPTION
    */
   public static void answerNextMessageBox(final int nAnswer)
   {
      // A repeating Swing Timer fires on the event thread every 1000 ms, so it still runs while
      // the modal box shown after it blocks the caller, and it stops itself once it has answered
      // one.
      new Timer(1000, new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            for (Window oWnd : Window.getWindows())
            {
               // The count check keeps getComponent(0) from throwing on an empty content pane;
               // setting the option pane's value closes its dialog with that answer.
               if (oWnd.isShowing() && (oWnd instanceof JDialog) && (((JDialog) oWnd).getContentPane().getComponentCount() > 0)
                  && (((JDialog) oWnd).getContentPane().getComponent(0) instanceof JOptionPane))
               {
                  ((JOptionPane) ((JDialog) oWnd).getContentPane().getComponent(0)).setValue(Integer.valueOf(nAnswer));
                  ((Timer) e.getSource()).stop();
               }
            }
         }
      }).start();
   }

   private static void show(String sCall, Object oResult)
   {
      // Each result line is indented under its section heading as the call, an arrow and the
      // result.
      System.out.println("   " + sCall + " -> " + oResult);
   }

   private static String shown(UIConfigField oControl)
   {
      // A null control gives null, so a lookup that found nothing can still be printed.
      if (null == oControl)
         return null;
      JComponent oComponent = oControl.getComponent();
      // Any control that is not a text field is taken to be a combo box; another component type
      // would fail the cast.
      Object oShown = (oComponent instanceof JTextField) ? ((JTextField) oComponent).getText() : ((JComboBox) oComponent).getSelectedItem();
      return oControl.getClass().getSimpleName() + " showing \"" + oShown + "\", enabled " + oComponent.isEnabled()
         + ", indicator " + oControl.getIndicator();
   }

   public static void main(String[] args) throws Exception
   {
      // invokeAndWait runs every job on the Swing thread, where Swing objects must be used, and
      // holds main until they finish.
      SwingUtilities.invokeAndWait(new Runnable()
      {
         public void run()
         {
            try
            {
               runJobs();
            }
            catch (PropertyVetoException ex)
            {
               // setSelected can throw the checked PropertyVetoException, which Runnable cannot
               // declare, so it is wrapped.
               throw new IllegalStateException(ex);
            }
         }
      });
      // exit is needed because the shown windows keep the program running.
      System.exit(0);
   }

   private static void runJobs() throws PropertyVetoException
   {
      System.out.println("The engine makes window \"Radio\" with fields SiteName, TxPower, Mode and tables Channels, Ports:");
      // The constructor builds everything; runJobs reaches the window and its managers through the
      // public fields.
      NewGuiExample oEngine = new NewGuiExample("Radio");
      ExampleWindow oWindow = oEngine.m_oNewGuiWindow;
      NewGuiFieldsManager oFields = oWindow.m_oFieldsManager;
      NewGuiTablesManager oTables = oWindow.m_oTablesManager;
      UINavigator oNavigator = (UINavigator) EngineUtilities.getMainApplicationWindow().getCenterComponent();
      JInternalFrame oFrame = oWindow.getJInternalFrame();

      System.out.println("createNewGuiWindow");
      show("createNewGuiWindow(\"" + TREE_NODE_NAME + "\")", oWindow.getClass().getSimpleName() + ", frame title \""
         + oFrame.getTitle() + "\", closable " + oFrame.isClosable() + ", resizable " + oFrame.isResizable());
      // A name with no node, then a node naming a class that cannot be loaded, show what the call
      // returns when it fails.
      show("createNewGuiWindow(\"No Such Node\")", NewGuiUtilities.createNewGuiWindow("No Such Node"));
      new TreeNode("Missing Screen", "pnm.newgui.common.example.NoSuchWindow");
      show("createNewGuiWindow(\"Missing Screen\") naming a class that does not exist", NewGuiUtilities.createNewGuiWindow("Missing Screen"));

      System.out.println("Tree selection");
      oWindow.showWindow();
      // Deselecting and clearing first means the selection seen after setSelected(true) can come
      // only from the activation.
      oFrame.setSelected(false);
      oNavigator.clearTreeSelection();
      oFrame.setSelected(true);
      show("frame activated: selected node", oNavigator.getSelectedUntranslatedNodeName());
      // Clears a node that is not selected, moves the selection, then reselects the frame's node
      // so the close has a selection to clear.
      NewGuiUtilities.clearTreeSelection("Other Settings");
      show("clearTreeSelection(\"Other Settings\"): selected node", oNavigator.getSelectedUntranslatedNodeName());
      NewGuiUtilities.setTreeSelection("Other Settings");
      show("setTreeSelection(\"Other Settings\"): selected node", oNavigator.getSelectedUntranslatedNodeName());
      NewGuiUtilities.setTreeSelection(TREE_NODE_NAME);
      oWindow.closeWindow();
      show("frame closed: selected node", oNavigator.getSelectedUntranslatedNodeName());

      System.out.println("Fields in pnm windows");
      // The lookups use other letter cases than the names were made with, so the results show how
      // names are matched.
      show("getWindow(\"radio\")", NewGuiUtilities.getWindow("radio").get_window_name());
      show("getField(\"RADIO\", \"sitename\")", NewGuiUtilities.getField("RADIO", "sitename").get_field_name());
      show("getField(\"Radio\", \"NoSuchField\")", NewGuiUtilities.getField("Radio", "NoSuchField"));
      show("getFieldValue(\"Radio\", \"SiteName\")", NewGuiUtilities.getFieldValue("Radio", "SiteName"));
      // The last argument chooses whether the change is notified; each value is read back after
      // the call.
      NewGuiUtilities.updatePnmFieldValue("Radio", "SiteName", "South Ridge", true);
      show("updatePnmFieldValue(\"Radio\", \"SiteName\", \"South Ridge\", notify)", NewGuiUtilities.getFieldValue("Radio", "SiteName"));
      NewGuiUtilities.updatePnmFieldValue("Radio", "SiteName", "East Gate", false);
      show("updatePnmFieldValue(\"Radio\", \"SiteName\", \"East Gate\", no notify)", NewGuiUtilities.getFieldValue("Radio", "SiteName"));

      System.out.println("Dependencies, enum lists, message boxes, menus");
      XField oTxPower = NewGuiUtilities.getField("Radio", "TxPower");
      UIConfigField oTxControl = (UIConfigField) oTxPower.get_field_id();
      // Disables by dependency, enables not by dependency, then enables by dependency, printing
      // the state after each to show how the two sources combine.
      NewGuiUtilities.changeFieldEnabledStatusFromDependency(oTxPower, oTxControl, false);
      show("disable TxPower by dependency", "state " + oTxPower.get_field_state() + ", by dependency "
         + oTxPower.getDisabledByDependency() + ", control enabled " + oTxControl.getComponent().isEnabled());
      NewGuiUtilities.enableField(oTxPower, oTxControl, false);
      show("enableField(TxPower, not by dependency)", "state " + oTxPower.get_field_state());
      NewGuiUtilities.changeFieldEnabledStatusFromDependency(oTxPower, oTxControl, true);
      show("enable TxPower by dependency", "state " + oTxPower.get_field_state() + ", control enabled " + oTxControl.getComponent().isEnabled());
      XField oMode = NewGuiUtilities.getField("Radio", "Mode");
      // List id 5 is asked for twice, so the second result shows what a repeated change returns.
      show("changeEnumListInCallback(Mode, 5, use value)", NewGuiUtilities.changeEnumListInCallback(oMode, 5, false, true)
         + ", list id " + oMode.get_enum_list_id() + ", value " + oMode.get_current_value());
      show("changeEnumListInCallback(Mode, 5) again", NewGuiUtilities.changeEnumListInCallback(oMode, 5, false, true));
      // Each answerer is started before its box, because the box blocks this thread until
      // answered.
      answerNextMessageBox(JOptionPane.OK_OPTION);
      NewGuiUtilities.showWarningMsgBox("The example warns.", oFrame);
      show("showWarningMsgBox", "answered OK");
      answerNextMessageBox(JOptionPane.OK_OPTION);
      show("showConfirmBox answered OK", NewGuiUtilities.showConfirmBox("Go on?", oFrame));
      answerNextMessageBox(JOptionPane.NO_OPTION);
      show("showYesNoBox answered No", NewGuiUtilities.showYesNoBox("Apply?", "Example", oFrame));
      show("isMainMenuOpened", NewGuiUtilities.isMainMenuOpened());

      System.out.println("NewGuiFieldsManager");
      show("getFields", oFields.getFields());
      show("getDefaultPnmControlForField(\"Mode\")", shown(oFields.getDefaultPnmControlForField("Mode")));
      // A default control made by the manager and a text field the caller adds are both managed,
      // so later value and state changes show in them.
      UIConfigField oPowerControl = oFields.createNewGuiManagedDefaultControl("TxPower");
      show("createNewGuiManagedDefaultControl(\"TxPower\")", shown(oPowerControl));
      UIConfigField oSiteControl = new UITextField("Site", true, false, false, "", 20);
      oFields.addNewGuiManagedControl("SiteName", oSiteControl);
      show("addNewGuiManagedControl(\"SiteName\", text field)", shown(oSiteControl));
      oFields.setFieldValue("SiteName", "West End", true);
      show("setFieldValue(\"SiteName\", \"West End\", notify)", oFields.getFieldValue("SiteName") + ", control " + shown(oSiteControl));
      oFields.setFieldValueNoProcessing("SiteName", "Quiet Bay");
      show("setFieldValueNoProcessing(\"SiteName\", \"Quiet Bay\")", oFields.getFieldValue("SiteName"));
      oFields.setFieldEnabledState("TxPower", false);
      show("setFieldEnabledState(\"TxPower\", false)", oFields.getFieldEnabledState("TxPower") + ", control " + shown(oPowerControl));
      oFields.refreshFieldIndicator("SiteName");
      show("refreshFieldIndicator(\"SiteName\")", "indicator " + oFields.getCallbackObjForField("SiteName").getIndicator());
      // List id 6 after the 5 set earlier.
      oFields.setFieldEnumId("Mode", 6, false, true);
      show("setFieldEnumId(\"Mode\", 6)", "list id " + oMode.get_enum_list_id());
      oFields.setFieldEnumValues("Mode", Arrays.asList("Low", "High"), Arrays.asList(0, 1), 1);
      show("setFieldEnumValues(\"Mode\", [Low, High], [0, 1], 1)", oMode.getEnumLabels() + ", " + shown(oFields.getDefaultPnmControlForField("Mode")));
      // These two calls come from the engine's side, through the listener rather than the
      // manager's own methods.
      oFields.getPnmFieldsListener().pnmFieldIndicatorSet("TxPower", 2);
      oFields.getPnmFieldsListener().pnmFieldEditableSet("TxPower", true);
      show("engine sets TxPower's indicator 2 and editable", shown(oPowerControl));

      System.out.println("NewGuiTablesManager");
      show("getTables", oTables.getTables());
      // Row ids were given 7, 12 and 17 in the order rows were added; this shows which one
      // friendly row 1 maps to.
      show("Channels row 1: pnm row id", oTables.getTableInfo(DYNAMIC_TABLE).getPnmRowId(1) + ", Frequency "
         + oTables.getFieldValueInRow(DYNAMIC_TABLE, "Frequency", 1));
      // The row is made by the engine: the request comes back through handleEvent's add-row
      // branch, which makes and announces it.
      oTables.addDynamicTableRow(DYNAMIC_TABLE, 2);
      show("addDynamicTableRow(\"Channels\", 2): rows", oTables.getTableInfo(DYNAMIC_TABLE).getNumberOfRows());
      // Removal likewise comes back as a row-state event; the same call on the static table next
      // shows what happens to a table that is not dynamic.
      oTables.removeDynamicTableRow(DYNAMIC_TABLE, 0);
      show("removeDynamicTableRow(\"Channels\", 0): row 0's index", oTables.getFieldValueInRow(DYNAMIC_TABLE, "ChannelIndex", 0));
      oTables.removeDynamicTableRow(STATIC_TABLE, 0);
      show("removeDynamicTableRow(\"Ports\", 0) of a static table: rows", oTables.getTableInfo(STATIC_TABLE).getNumberOfRows());
      // true asks for the control to be made when the cell has none.
      UIConfigField oCell = oTables.getControlForTableCell(DYNAMIC_TABLE, 0, "Frequency", true);
      show("getControlForTableCell(\"Channels\", 0, \"Frequency\", create)", shown(oCell));
      oTables.setIntFieldValueInRow(DYNAMIC_TABLE, "Frequency", 0, 854000, true);
      show("setIntFieldValueInRow(\"Channels\", \"Frequency\", 0, 854000, notify)", shown(oCell));
      // The limits are given as shown; the printed min and max show how the cell's operator
      // relates them to what the field holds.
      oTables.setCellMinAndMaxValues(DYNAMIC_TABLE, "Frequency", 0, "851", "870");
      XField oCellField = (XField) oCell.getCallbackObject();
      show("setCellMinAndMaxValues(\"Channels\", \"Frequency\", 0, \"851\", \"870\") with operator *1000",
         "min " + oCellField.get_min_value() + ", max " + oCellField.get_max_value());
      // true here picks the warning state, as the printed label says.
      oTables.setErrorStateForCell(DYNAMIC_TABLE, "Frequency", 0, true);
      show("setErrorStateForCell(warning)", "indicator " + oCellField.getIndicator());
      oTables.clearErrorStateForCell(DYNAMIC_TABLE, "Frequency", 0);
      show("clearErrorStateForCell", "valid " + oCellField.get_is_valid() + ", indicator " + oCellField.getIndicator());
      oTables.setCellEnabledStatus(DYNAMIC_TABLE, 0, "Frequency", false);
      show("setCellEnabledStatus(\"Channels\", 0, \"Frequency\", false)", oTables.getFieldEnabledStateInRow(DYNAMIC_TABLE, "Frequency", 0)
         + ", control " + shown(oCell));
      // Engine-side events name the table and the pnm row id; column 1 is Frequency by addRow's
      // column ids.
      oTables.getPnmTablesListener().pnmRowEnabledStatusSet(oEngine.m_oDynamicTable, oTables.getTableInfo(DYNAMIC_TABLE).getPnmRowId(0), true);
      oTables.getPnmTablesListener().pnmCellIndicatorSet(oEngine.m_oDynamicTable, oTables.getTableInfo(DYNAMIC_TABLE).getPnmRowId(0), 1, 3);
      show("engine enables row 0 and sets its Frequency indicator 3", shown(oCell));
   }
}
