package pnm.newgui.common;

import pnm.config.configwindow.XField;

/**
 * Listener for pnm field events
 */

public interface PnmFieldsListener
{
   /**
    * called when the value of a field is set
    * @param sFldName - the pnm name of the field
    * @param sFldVal - the new value of the field
    */
   public void pnmFieldValueSet(String sFldName, String sFldVal, boolean bFtNodeModifed, boolean bUseValue);

   /**
    * When a field is added this method should be called. The xfield callback should be used to identify the field without having a duplicate list of the fields.
    * @param sFieldName - the pnm name of the field
    * @param sFieldLongName - the long name of the field
    * @param oFld - the callback of the field
    */
   public void pnmFieldAdded(String sFieldName, String sFieldLongName, XField oFld);

   /**
    * called when the indicator state of a field is set
    * @param sFieldName - the pnm name of the field
    * @param nIndState - the indicator state
    */
   public void pnmFieldIndicatorSet(String sFieldName, int nIndState);
   
   /**
    * called when the editable state of a field is modified
    */
   public void pnmFieldEditableSet(String sFieldName, boolean bEdit);

   /**
    * get field and apply focus
    * @param sFieldName - the pnm name of the field
    * @param bFocus - if true then the field must gain focus otherwise remove focus
    */
   public void pnmFieldFocusRequested(String sFieldName, boolean bFocus);
}
