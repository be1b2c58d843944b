package pnm.ui;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Stand-in for the pnm engine's text control: a JTextField named by its label. The stand-in keeps
 * no mandatory or password mode.
 */
public class UITextField extends UIConfigField
{
   private final JTextField m_oTextField;

   public UITextField(String sLabel, boolean bEditable, boolean bMandatory, boolean bPassword, String sValue, int nColumns)
   {
      m_oTextField = new JTextField(sValue, nColumns);
      m_oTextField.setName(sLabel);
      setEditable(bEditable);
   }

   @Override
   public JComponent getComponent()
   {
      return m_oTextField;
   }

   @Override
   public void setValue(String sValue)
   {
      m_oTextField.setText(sValue);
   }
}
