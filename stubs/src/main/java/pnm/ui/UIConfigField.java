package pnm.ui;

import java.util.Vector;

import javax.swing.JComponent;

import pnm.config.configwindow.XField;

/**
 * Stand-in for the pnm engine's control of a configuration field: a Swing component, the field it
 * stands for, and its indicator.
 */
public abstract class UIConfigField
{
   private Object m_oCallback;
   private boolean m_bManagedByNewGui;
   private int m_nIndicator;

   public abstract JComponent getComponent();

   public abstract void setValue(String sValue);

   public void setCallbackObject(XField oCallback, Object oData)
   {
      m_oCallback = oCallback;
   }

   public Object getCallbackObject()
   {
      return m_oCallback;
   }

   public void setEditable(boolean bEditable)
   {
      getComponent().setEnabled(bEditable);
   }

   /**
    * Only an enumerated control holds items.
    */
   public void setItems(Vector vLabels, Vector vValues, int nValue)
   {
   }

   public int getIndicator()
   {
      return m_nIndicator;
   }

   public void setIndicator(int nIndicator)
   {
      m_nIndicator = nIndicator;
   }

   /**
    * @param bFocus - true gains the focus, false gives it up
    */
   public void requestFocus(boolean bFocus)
   {
      if (bFocus)
         getComponent().requestFocusInWindow();
      else
         getComponent().transferFocus();
   }

   public boolean isManagedByNewGui()
   {
      return m_bManagedByNewGui;
   }

   public void setIsManagedByNewGui(boolean bManaged)
   {
      m_bManagedByNewGui = bManaged;
   }
}
