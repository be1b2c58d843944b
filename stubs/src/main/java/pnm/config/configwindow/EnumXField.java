package pnm.config.configwindow;

import java.util.Vector;

import pnm.ui.UIConfigField;
import pnm.ui.UIEnumField;

/**
 * Stand-in for the pnm engine's enumerated field: labels and values matched by index, and the
 * initial value, which is also the field's first value.
 */
public class EnumXField extends XField
{
   public EnumXField(String sName, String sLabelCode, Vector vLabels, Vector vValues, int nInitialValue)
   {
      super(sName, sLabelCode, String.valueOf(nInitialValue), ENUM_FIELD_TYPE);
      m_vEnumLabels = vLabels;
      m_vEnumValues = vValues;
      m_nInitialValue = nInitialValue;
   }

   public void setEnumLabels(Vector vLabels)
   {
      m_vEnumLabels = vLabels;
   }

   public void setEnumValues(Vector vValues)
   {
      m_vEnumValues = vValues;
   }

   @Override
   public UIConfigField createDefaultControlInstance(String sLabel)
   {
      UIEnumField oControl = new UIEnumField(sLabel);
      oControl.setItems(getEnumLabels(), getEnumValues(), getInitialValue());
      oControl.setValue(get_current_value());
      return oControl;
   }
}
