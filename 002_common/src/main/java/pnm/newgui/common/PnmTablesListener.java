package pnm.newgui.common;

import java.util.Vector;

import pnm.config.configwindow.XField;
import pnm.ui.UIConfigTable;

/**
 * Receives table events from the pnm engine. Each table is announced once as dynamic or static,
 * with columnNames, columnLabels and columnTypes matched by index per column. Rows are then
 * identified by the Integer row key supplied in pnmTableRowAdded, and cells by that key plus a
 * column key. The same row key is used in later value, editable, focus, indicator and enable
 * calls. The column key is an Integer everywhere except pnmCellIndicatorSet, which takes an int.
 * Row deletion also passes the global row id string alongside the key.
 */
public interface PnmTablesListener
{
   /**
    * called to create a new table
    * @param table - containing the fields, the fields can be tracked by the column ids that were assigned at the table creation
    * @param tableName - unique name of the table
    * @param columnNames - unique names of the columns
    * @param columnLabels - labels that are used for the column headers
    * @param columnTypes - this can be used to differentiate the different type of columns (visual type by by the data type)
    * @param rowCount - number of rows in this table or in the section of that table
    * each object in the columnNames and columnLabels vectors should match the object in the values vector, othewise it can go out of boundaries
    */
   public void pnmDynamicTableAdded(UIConfigTable table, String tableName, Vector <String> columnNames, Vector <String> columnLabels, Vector columnTypes, int rowCount);
   
   /**
    * called to create a new table
    * @param table - containing the fields, the fields can be tracked by the column ids that were assigned at the table creation
    * @param tableName - unique name of the table
    * @param columnNames - unique names of the columns
    * @param columnLabels - labels that are used for the column headers
    * @param columnTypes - this can be used to differentiate the different type of columns (visual type by by the data type)
    * @param rowCount - number of rows in this table or in the section of that table
    * each object in the columnNames and columnLabels vectors should match the object in the values vector, othewise it can go out of boundaries
    */
   public void pnmStaticTableAdded(UIConfigTable table, String tableName, Vector <String> columnNames, Vector <String> columnLabels, Vector columnTypes, int rowCount);
   
   
   

   /**
    * add table row
    * @param table - the table
    * @param uniqueRowId - unique id of the row
    * @param enabledState - the enabled state of the row
    * @param columnXFields - the xfields contain the data needed to create the cell and modify its value
    */
   public void pnmTableRowAdded(UIConfigTable table, Integer uniqueRowId, boolean enabledState, Vector <XField> columnXFields);

   /**
    * delete table row
    * @param table - unique table
    * @param rowKey - unique key of the row tracked by the listener
    * @param rowId - the global id assigned to this row
    */
   public void pnmTableRowDeleted(UIConfigTable table, Integer rowKey, String rowId);

   /**
    * set value
    * @param table - unique table
    * @param uniqueRowId - unique id of the row tracked by the listener
    * @param colKey - the table column key
    * @param newVal - the new value that should be set in the cell
    * @param bUseValue - if true the value will be used as the new value for the callback
    * @param notifyChange - if notifyChange the dependencies will be called to process the dependency list calling notifyFieldChanged - if that is considered
    */
   public void pnmCellValueChanged(UIConfigTable table, Integer uniqueRowId, Integer colKey, String newVal, boolean bUseValue, boolean notifyChange);
   
   /**
    * called when the editable state of a cell is modified
    */
   public void pnmCellEditableChanged(UIConfigTable table, Integer uniqueRowId, Integer colKey, boolean bEnable);

   /**
    * set focus
    * @param table - unique table
    * @param uniqueRowId - unique id of the row tracked by the listener
    * @param colKey - the table column key
    * @param bSetFocus - if true set focus otherwise remove focus
    */
   public void pnmCellFocusRequested(UIConfigTable table, Integer uniqueRowId, Integer colKey, boolean bSetFocus);
   
   /**
    * Called when setting a row as disabled/enabled
    * @param table - the table
    * @param rowKey - the unique row key
    * @param enableState - nable/disable row
    */
   public void pnmRowEnabledStatusSet(UIConfigTable table, Integer rowKey, boolean enableState);
   
   /**
    * set value of the inidcator for a cell
    * @param table - unique table
    * @param uniqueRowId - unique id of the row tracked by the listener
    * @param colKey - the table column
    * @param nIndicatorStatus - indicator status
    */
   public void pnmCellIndicatorSet(UIConfigTable table, Integer uniqueRowId, int colKey, int nIndicatorStatus);
}
