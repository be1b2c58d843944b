package pnm.config.configwindow;

import java.util.Enumeration;
import java.util.Vector;

import pnm.util.PnmEvent;
import pnm.util.PnmEventHandler;

/**
 * Stand-in for the pnm engine's configuration window: it holds its fields, and hands the events
 * sent to it, and the value changes its fields report, to whoever plays the engine's part.
 */
public class XWindow extends Window implements PnmEventHandler
{
   private final String m_sName;
   private final Vector<XField> m_vFields = new Vector<XField>();
   private PnmEventHandler m_oEngineHandler;

   public XWindow(String sName)
   {
      m_sName = sName;
   }

   public String get_window_name()
   {
      return m_sName;
   }

   public Enumeration getFieldsInWindow()
   {
      return m_vFields.elements();
   }

   public void addField(XField oField)
   {
      m_vFields.add(oField);
      oField.setWindowInstance(this);
   }

   public void setEngineHandler(PnmEventHandler oHandler)
   {
      m_oEngineHandler = oHandler;
   }

   public void handleEvent(PnmEvent oEvent, Object oSource)
   {
      if (null != m_oEngineHandler)
         m_oEngineHandler.handleEvent(oEvent, oSource);
   }
}
