package pnm.ui;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Stand-in for the pnm engine's enumerated control: a JComboBox of labels, each standing for the
 * value at its index.
 */
public class UIEnumField extends UIConfigField
{
   private final JComboBox<Object> m_oComboBox = new JComboBox<Object>();
   private Vector m_vValues = new Vector();

   public UIEnumField(String sLabel)
   {
      m_oComboBox.setName(sLabel);
   }

   @Override
   public JComponent getComponent()
   {
      return m_oComboBox;
   }

   @Override
   public void setItems(Vector vLabels, Vector vValues, int nValue)
   {
      m_vValues = new Vector(vValues);
      m_oComboBox.setModel(new DefaultComboBoxModel<Object>(new Vector<Object>(vLabels)));
      setValue(String.valueOf(nValue));
   }

   /**
    * Selects the label of the value; a value not in the list selects nothing.
    */
   @Override
   public void setValue(String sValue)
   {
      int nIndex = -1;
      for (int i = 0; i < m_vValues.size(); ++i)
      {
         if (String.valueOf(m_vValues.get(i)).equals(sValue))
            nIndex = i;
      }
      m_oComboBox.setSelectedIndex(nIndex);
   }
}
