package pnm.newgui.common;

/**
 * Listener, implemented by the new gui screen, for the data events that the fields and tables
 * managers pass on from the pnm engine. Table rows are given by friendly row index.
 */
public interface NewGuiDataEventsListener
{
   /**
    * called when a pnm field was added
    * @param sFieldName - the pnm name of the field
    */
   public void fieldAdded(String sFieldName);

   /**
    * called when the expected number of fields was added
    */
   public void allFieldsAdded();

   /**
    * @return true if the value changes of fields and cells should be passed on to this listener
    */
   public boolean isFieldChangeNotificationOn();

   /**
    * called when the value of a field that is not in a table was set
    * @param sFieldName - the pnm name of the field
    * @param sFieldValue - the new value
    * @param bUseCurrentName - the flag given by pnm with the value
    * @param bUseValueForTheCallback - if true the value is used for the callback
    */
   public void nontableFieldValueSet(String sFieldName, String sFieldValue, boolean bUseCurrentName, boolean bUseValueForTheCallback);

   /**
    * called when a table finished its initial rows
    * @param sGroupName - the group name of the table
    */
   public void tableAdded(String sGroupName);

   /**
    * called when the expected number of tables was added
    */
   public void allTablesAdded();

   /**
    * called when a row was added to a dynamic table after its initial rows
    * @param sGroupName - the group name of the table
    * @param sIndexValue - the value of the row's index field
    */
   public void dynamicTableRowAdded(String sGroupName, String sIndexValue);

   /**
    * called when a row was removed from a dynamic table
    * @param sGroupName - the group name of the table
    * @param sIndexValue - the value of the row's index field
    */
   public void dynamicTableRowRemoved(String sGroupName, String sIndexValue);

   /**
    * called when the value of a table cell was set
    * @param sFieldName - the field name of the cell's column
    * @param sGroupName - the group name of the table
    * @param nRowIndex - the friendly row index
    * @param sValue - the new value
    * @param bBlockFieldChangeEvt - the flag given by pnm with the value
    * @param bUseValue - if true the value is used for the callback
    */
   public void tableFieldValueSet(String sFieldName, String sGroupName, int nRowIndex, String sValue, boolean bBlockFieldChangeEvt, boolean bUseValue);
}
