package pnm.config.configwindow;

import pnm.ui.UIConfigField;
import pnm.ui.UIIntField;

/**
 * Stand-in for the pnm engine's integer field.
 */
public class IntegerXField extends XField
{
   public IntegerXField(String sName, String sLabelCode, String sValue)
   {
      super(sName, sLabelCode, sValue, INTEGER_FIELD_TYPE);
   }

   @Override
   public UIConfigField createDefaultControlInstance(String sLabel)
   {
      return new UIIntField(sLabel, true, false, false, get_current_value(), 10);
   }
}
