/*
 * Implements the library's window and data-event interfaces for the example, with a fields manager
 * expecting three fields and a tables manager expecting two tables, both reporting back to this
 * object. Each data-event callback formats its event as one line and hands it to received, which
 * prints it and appends it to m_vEvents. The remaining window methods hand back the frame, the
 * managers' listeners and the stored window id, or do nothing.
 */
package pnm.newgui.common.example;

import java.io.FileWriter;
import java.util.Vector;

import javax.swing.JInternalFrame;

import pnm.newgui.common.NewGuiDataEventsListener;
import pnm.newgui.common.NewGuiFieldsManager;
import pnm.newgui.common.NewGuiTablesManager;
import pnm.newgui.common.NewGuiWindow;
import pnm.newgui.common.PnmFieldsListener;
import pnm.newgui.common.PnmTablesListener;

/**
 * The example's new gui window, the class its navigator node names. It manages three fields and two
 * tables, and keeps (and prints) each data event the managers pass on to it.
 */
public class ExampleWindow implements NewGuiWindow, NewGuiDataEventsListener
{
   /**
    * The counts 3 and 2 are what the managers wait for before allFieldsAdded and allTablesAdded,
    * and NewGuiExample announces exactly three fields and two tables.
    */
   public final NewGuiFieldsManager m_oFieldsManager = new NewGuiFieldsManager(this, 3);
   public final NewGuiTablesManager m_oTablesManager = new NewGuiTablesManager(this, 2);
   /** The data events received, oldest first. */
   public final Vector<String> m_vEvents = new Vector<String>();
   /**
    * Public and mutable so a caller can turn the value-change callbacks off; the managers ask
    * isFieldChangeNotificationOn.
    */
   public boolean m_bFieldChangeNotificationOn = true;
   private final JInternalFrame m_oFrame = new JInternalFrame();
   private Object m_oWindowId;

   private void received(String sEvent)
   {
      System.out.println("      event: " + sEvent);
      m_vEvents.add(sEvent);
   }

   public void showWindow()
   {
      m_oFrame.setVisible(true);
   }

   public void closeWindow()
   {
      // Runs the frame's default close action, as its close button would.
      m_oFrame.doDefaultCloseAction();
   }

   public String getWindowName()
   {
      // This name ties the window to the navigator node NewGuiExample registers.
      return NewGuiExample.TREE_NODE_NAME;
   }

   public JInternalFrame getJInternalFrame()
   {
      return m_oFrame;
   }

   public PnmFieldsListener getPnmFieldsListener()
   {
      return m_oFieldsManager.getPnmFieldsListener();
   }

   public PnmTablesListener getPnmTablesListener()
   {
      return m_oTablesManager.getPnmTablesListener();
   }

   public void applyChanges()
   {
   }

   public boolean validateOnWrite(Object args[])
   {
      return true;
   }

   public void setWindowId(Object windowId)
   {
      // Stored and handed back unchanged by getWindowId.
      m_oWindowId = windowId;
   }

   public Object getWindowId()
   {
      return m_oWindowId;
   }

   public boolean hasCustomReport()
   {
      return false;
   }

   public void printCustomReport(FileWriter configReportWriter)
   {
   }

   public void handleScreensReady()
   {
   }

   public void fieldAdded(String sFieldName)
   {
      received("fieldAdded " + sFieldName);
   }

   public void allFieldsAdded()
   {
      received("allFieldsAdded");
   }

   public boolean isFieldChangeNotificationOn()
   {
      return m_bFieldChangeNotificationOn;
   }

   public void nontableFieldValueSet(String sFieldName, String sFieldValue, boolean bUseCurrentName, boolean bUseValueForTheCallback)
   {
      received("nontableFieldValueSet " + sFieldName + "=" + sFieldValue);
   }

   public void tableAdded(String sGroupName)
   {
      received("tableAdded " + sGroupName);
   }

   public void allTablesAdded()
   {
      received("allTablesAdded");
   }

   public void dynamicTableRowAdded(String sGroupName, String sIndexValue)
   {
      received("dynamicTableRowAdded " + sGroupName + " " + sIndexValue);
   }

   public void dynamicTableRowRemoved(String sGroupName, String sIndexValue)
   {
      received("dynamicTableRowRemoved " + sGroupName + " " + sIndexValue);
   }

   public void tableFieldValueSet(String sFieldName, String sGroupName, int nRowIndex, String sValue, boolean bBlockFieldChangeEvt, boolean bUseValue)
   {
      // A cell event reads as the group, the friendly row index in brackets, the column's field
      // name and the value, e.g. "Channels[0].Frequency=...".
      received("tableFieldValueSet " + sGroupName + "[" + nRowIndex + "]." + sFieldName + "=" + sValue);
   }
}
