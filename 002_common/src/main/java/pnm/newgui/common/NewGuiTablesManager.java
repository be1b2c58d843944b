/*
 * Keeps a registry of configuration tables keyed by group name, filled by the inner event handler
 * as the table source announces tables, rows and cell changes. Each table holds its rows in
 * arrival order, and each row holds its column XField callbacks plus GUI controls that are created
 * lazily. Public methods address a cell by group name, a row position in that arrival order, and a
 * column index or field name. They turn the position into the row's pnm id before reaching the row
 * data. When a table's row count first reaches its announced starting count, the events listener
 * gets tableAdded, and once the number of such tables equals the expected count it gets
 * allTablesAdded. Requests to add or remove a row are not applied here; they are posted as events
 * to the window of the row's index-column field.
 */
package pnm.newgui.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import pnm.config.configwindow.EnumXField;
import pnm.config.configwindow.IntegerXField;
import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.config.misc.Convert;
import pnm.ui.UIConfigField;
import pnm.ui.UIConfigTable;
import pnm.ui.UIEnumField;
import pnm.ui.UIFloatField;
import pnm.ui.UIIntField;
import pnm.ui.UITextField;
import pnm.util.PnmEvent;
import pnm.util.PnmEventDistributor;
import pnm.util.PnmLogger;

public class NewGuiTablesManager
{
  /**
   * Handler returned by getPnmTablesListener; its callbacks are the only code that writes the two
   * maps below.
   */
  protected PnmTableEventsHandler m_oPnmTablesEventHandler;

  /**
   * A second table announced under an existing group name replaces the earlier TableInfo, because
   * put overwrites the entry.
   */
  Map<String, TableInfo> m_mapGroupToTableInfo = new HashMap<String, TableInfo>(); //FIXME: are groups unique enough?

  /**
   * Reverse lookup for the handler's callbacks, which receive the UIConfigTable object rather than
   * its group name.
   */
  Map<UIConfigTable, String> m_mapTableIdToGroup = new HashMap<UIConfigTable, String>();

  /**
   * Receives tableAdded, allTablesAdded, row added or removed, and field value notifications;
   * pnmCellValueChanged also asks it whether field change notification is on.
   */
  protected NewGuiDataEventsListener m_oEventsListener;

  /**
   * Number of tables that must finish their initial rows before allTablesAdded is sent.
   */
  private final int m_nExpectedTablesCount;

  /**
   * Raised once per table, because setRowInitFinished stops that table from entering the counting
   * branch again.
   */
  private int m_nCurrentInitializedTablesCount;

  /**
   * Column 0 holds the index field of dynamic tables; its XField gives both the window instance
   * used for events and the row's index value.
   */
  private static final int INDEX_FIELD_COLUMN_ID = 0;

  /** Static referent of the PnmLogger class. */
  private static final PnmLogger LOG = PnmLogger.getPnmLogger(NewGuiTablesManager.class);

  
  /**
   * The expected table count is fixed here; only the listener can be swapped later through
   * setEventsListener.
   */
  public NewGuiTablesManager(NewGuiDataEventsListener a_oListener, int a_nExpectedTableCount)
  {
    LOG.enter("NewGuiTablesManager", a_oListener);
    LOG.exit("NewGuiTablesManager");

    m_nExpectedTablesCount = a_nExpectedTableCount;

    m_oEventsListener = a_oListener;

    // The maps stay empty until this handler receives table and row events.
    m_oPnmTablesEventHandler = new PnmTableEventsHandler();
  }

  /**
   * No row is added here. An add-row event goes to the window of the first row's index field, and
   * the row appears only when the table source later calls pnmTableRowAdded. On an empty table
   * getPnmRowId(0) returns null, so only an error is logged.
   */
  public void addDynamicTableRow(String a_strGroupName, int a_nNewRowIndex)
  {
    LOG.enter("addDynamicTableRow", a_strGroupName, a_nNewRowIndex);

    TableInfo oTableInfo = getTableInfo(a_strGroupName);

    // obtain table object  
    if (null != oTableInfo)
    {
      UIConfigTable oTable = oTableInfo.getTableObject();
      // The index column constant serves here as a row position, 0, so the first row's pnm id is
      // fetched. That works only while the table has at least one row.
      Integer nDynamicFieldRowIdx = oTableInfo.getPnmRowId(INDEX_FIELD_COLUMN_ID);

      if ((null != nDynamicFieldRowIdx) && 
          (true == oTableInfo.isDynamic()) &&
          (null != oTable))
      {
        // obtain any callback object from the first column (index field), so 
        // you can extract its window instance
        XField oCallback = getCallbackObjForCell(
            a_strGroupName,nDynamicFieldRowIdx,NewGuiTablesManager.INDEX_FIELD_COLUMN_ID);
        if (null != oCallback)
        {
          XWindow oWindowInstance  = oCallback.getWindowInstance();
          if (null != oWindowInstance) 
          {
            // Payload order is table object, group name, boxed new row index; the receiving window
            // depends on this order.
            PnmEventDistributor.generateEvent(
                new PnmEvent("win47__add_table_row",new Object[]{oTable,a_strGroupName,
                                                                 new Integer(a_nNewRowIndex)}),
                                                  oWindowInstance);
          }
          else
          {
            LOG.error("addDynamicTableRow - cannot retrieve window object");            
          }
        }
        else
        {
          LOG.error("addDynamicTableRow - cannot retrieve callback object");
        }
      }
      else
      {
       LOG.error(
          "addDynamicTableRow - error adding new row. Is table dynamic: " + oTableInfo.isDynamic() +
          ", pnm row idx: " + nDynamicFieldRowIdx +
          ", config group object: " + oTable);
      }
    } 
    else 
    {
      LOG.error("addDynamicTableRow - unknown table group name");
    }
  
    LOG.exit("addDynamicTableRow");
  }

  /**
   * Like adding, removal is only requested through an event; the row leaves TableInfo when
   * pnmTableRowDeleted arrives.
   */
  public void removeDynamicTableRow(String a_strGroupName, int a_nRowIndex)
  {
    LOG.enter("removeDynamicTableRow", a_strGroupName, a_nRowIndex);

    TableInfo oTableInfo = getTableInfo(a_strGroupName);

    // obtain table object  
    if (null != oTableInfo)
    {
      // Positions outside 0 to rows minus 1 give null. The lookup below then finds no row, logs,
      // and returns a null callback.
      Integer nRowId = oTableInfo.getPnmRowId(a_nRowIndex);

      // obtain any callback object from the first column (index field), so 
      // you can extract its window instance
      XField oCallback = getCallbackObjForCell(
          a_strGroupName,nRowId,NewGuiTablesManager.INDEX_FIELD_COLUMN_ID);

      // The last remaining row cannot be removed: with one row, 1 < 1 is false and only the error
      // is logged. Static tables are refused the same way.
      if ((null!= oCallback) && (null != nRowId) &&
          (1 < oTableInfo.getNumberOfRows()) && (true == oTableInfo.isDynamic()))
      {
        // Any component can be used 
        XWindow oWindowInstance  = oCallback.getWindowInstance();
        if (null != oWindowInstance) 
        {
          // Payload order is group name, table object, pnm row id, which differs from the add-row
          // event's order.
          PnmEventDistributor.generateEvent(
            new PnmEvent("win48__table_row_state_changed",new Object[]{a_strGroupName,
              oTableInfo.getTableObject(),nRowId}),oWindowInstance);
        }
        else
        {
          LOG.error("removeDynamicTableRow - cannot retrieve window object");             
        }
      }
      else
      {
       LOG.error(
          "removeDynamicTableRow - error deleting row. Is table dynamic: " + oTableInfo.isDynamic() +
          ", oCallback: " + oCallback + 
          ", pnm row idx: " + nRowId + 
          ", number of rows: " + oTableInfo.getNumberOfRows());
      }
    } 
    else 
    {
      LOG.error("removeDynamicTableRow - unknown table group name");
    }
  
    LOG.exit("removeDynamicTableRow");
  }

  /**
   * Puts the new control into the row's slot and binds it to the cell's XField. If the column
   * index is past the row's slot count, the slot is left unchanged, but the control is still
   * initialized and flagged.
   */
  public void replaceControlForTableCell(
      String a_strGroupName, int a_nRowIndex, int a_nColumnIndex, UIConfigField a_oNewControl)
  {
    LOG.enter("replaceControlForTableCell", a_strGroupName, a_nRowIndex, a_nColumnIndex, a_oNewControl);
    TableInfo oTableInfo = getTableInfo(a_strGroupName);

    if (null != oTableInfo)
    {
      // obtain pnm row id
      Integer nNavRowIndex = oTableInfo.getPnmRowId(a_nRowIndex);
      if (null != nNavRowIndex)
      {
        RowInfo oRowInfo = getRowInfoByPnmIdx(a_strGroupName, nNavRowIndex);
        if (null != oRowInfo)
        {
          // Stored before initializeControl so that later row-wide editable and indicator updates
          // reach this control.
          oRowInfo.setGuiControlForCell(a_oNewControl, a_nColumnIndex);
          XField oCallback = getCallbackObjForCell(a_strGroupName, nNavRowIndex, a_nColumnIndex);
          initializeControl(oCallback, a_oNewControl, oRowInfo);
          a_oNewControl.setIsManagedByNewGui(true);
        }
        else
        {
          LOG.error("replaceControlForTableCell - can't retrieve row");
        }
      }
      else
      {
        LOG.error("replaceControlForTableCell - can't retrieve pnm row idx");
      }
    }
    LOG.exit("replaceControlForTableCell");
  }  


  /**
   * Negative row or column gives a placeholder text field instead of null. An unknown group or an
   * out-of-range row gives null.
   */
  public UIConfigField getControlForTableCell(
      String a_strGroupName, int a_nRowIndex, int a_nColumnIndex, boolean a_bCreateIfNotFound)
  {
    LOG.enter("getControlForTableCell", a_strGroupName, a_nRowIndex, a_nColumnIndex);

    UIConfigField oGuiControl = null;

    if ((a_nColumnIndex < 0) || (a_nRowIndex < 0))
    {
      LOG.error("getControlForTableCell - invalid cell data. row = " + a_nRowIndex + ", col = " + a_nColumnIndex);
      // Placeholder control returned so callers get a usable component for negative coordinates.
      oGuiControl = new UITextField("", false, false, false, "INSTANCE NOT FOUND", 25);
    }
    else
    {
      TableInfo oTableInfo = getTableInfo(a_strGroupName);  
      if (null != oTableInfo)
      {
        // obtain pnm row id
        Integer nNavRowIndex = oTableInfo.getPnmRowId(a_nRowIndex);
        if (null != nNavRowIndex)
        {
          oGuiControl = getControlForTableCellFromPnmRowId(
              a_strGroupName, nNavRowIndex, a_nColumnIndex, a_bCreateIfNotFound);
        }
        else
        {
         LOG.error("getControlForTableCell - can't retrieve pnm row idx");
        }  
      }
      else
      {
       LOG.error("getControlForTableCell - can't retrieve table info");
      }
    }
  
    LOG.exit("getControlForTableCell", oGuiControl);
    return oGuiControl;
  }
  
  
  /**
   * An unknown field name gives indexOf -1 and returns null, not the placeholder of the
   * index-based overload.
   */
  public UIConfigField getControlForTableCell(
      String a_strGroupName, int a_nRowIndex, String a_strFieldName, boolean a_bCreateIfNotFound)
  {
    UIConfigField oGuiControl = null;

    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if (null != oTableInfo)
    {     
      int nColumnIndex = oTableInfo.getFieldNames().indexOf(a_strFieldName);
      if (nColumnIndex >= 0)
      {
        oGuiControl = getControlForTableCell(a_strGroupName, a_nRowIndex, nColumnIndex, a_bCreateIfNotFound);
      }  
    }
    
    return oGuiControl;
  }

  /**
   * Reads the cell's control without creating it, so the control passed on may be null when none
   * exists yet.
   */
  public void setCellEnabledStatus(
    String a_strGroupName, int a_nRowIndex, String a_strFieldName,
    boolean a_bDisabledByDependency)
  {
    UIConfigField oTableCellGuiField =
        getControlForTableCell(a_strGroupName, a_nRowIndex, a_strFieldName, false);

    // Argument order (group, field name, row) selects the name-based overload of
    // getCallbackObjForCell.
    XField oTableCellField = getCallbackObjForCell(
        a_strGroupName,a_strFieldName,a_nRowIndex);          

    if ((oTableCellField != null) &&
        (oTableCellField.getDisabledByDependency() == a_bDisabledByDependency))    
    {   
      NewGuiUtilities.changeFieldEnabledStatusFromDependency(oTableCellField, oTableCellGuiField, a_bDisabledByDependency);
    }
  }  
  
  /**
   * The control gets new items only when changeEnumListInCallback reports true and a control
   * already exists. The field's initial value is passed as the selection.
   */
  public void setCellEnumId(String a_strGroupName, String a_strFieldName, int a_nRowIndex,
    int a_nEnumId, boolean a_bClearCurrentEnumLists, boolean a_bBlockFieldChangeEvt)
  {     
    UIConfigField oTableCellGuiField =
        getControlForTableCell(a_strGroupName, a_nRowIndex, a_strFieldName, false);
    
    XField oTableCellField = getCallbackObjForCell(
        a_strGroupName,a_strFieldName,a_nRowIndex);          
    
    if ((oTableCellField != null) && 
        (NewGuiUtilities.changeEnumListInCallback(
            oTableCellField,a_nEnumId,a_bClearCurrentEnumLists, a_bBlockFieldChangeEvt)) &&
        (oTableCellGuiField != null) )      
    {
      oTableCellGuiField.setItems(
          oTableCellField.getEnumLabels(),
          oTableCellField.getEnumValues(),
          oTableCellField.getInitialValue());                    
    }    
  }    

  
  /**
   * Returns the first table whose field names contain the name. HashMap iteration order is
   * unspecified, so if several tables share a field name, which one is returned is not fixed.
   */
  public String getTableContainingFieldName(String a_strFieldName)
  {
    String strTableId = null;

    for(TableInfo oInfo : m_mapGroupToTableInfo.values())
    {
      if (    (oInfo.getFieldNames() != null) &&
              (oInfo.getFieldNames().contains(a_strFieldName)))
      {
        // The group comes from the reverse map keyed by the table object, not from the key of the
        // entry being scanned.
        strTableId = getTableGroupName(oInfo.getTableObject());
        break;
      }
    }

    return strTableId;
  }
  

  /**
   * Returns null for an unknown group; every group-based method starts here.
   */
  public TableInfo getTableInfo(String a_strGroupName)
  {
    return m_mapGroupToTableInfo.get(a_strGroupName);
  }


  /**
   * Turns the row position into the pnm id, then fetches the RowInfo; null when either step fails.
   */
  public RowInfo getRowInfo(String a_strGroupName, int a_nRowIndex)
  {
    LOG.enter("getRowInfo", a_strGroupName, a_nRowIndex);

    RowInfo oRowInfo = null;

    TableInfo oTableInfo = getTableInfo(a_strGroupName);

    if (null != oTableInfo)
    {
      Integer nNavRowIndex = oTableInfo.getPnmRowId(a_nRowIndex);

      if (null != nNavRowIndex)
      {
        oRowInfo = getRowInfoByPnmIdx(a_strGroupName, nNavRowIndex);
      }
      else
      {
        LOG.error("getRowInfo - can't retrieve pnm row Idx");
      }
    }
    else
    {
      LOG.error("getRowInfo - can't retrieve table info");
    } 
  
    LOG.exit("getRowInfo", oRowInfo);
    return oRowInfo;
  }

  /**
   * Returned as the listener interface, so callers see only the event callbacks.
   */
  public PnmTablesListener getPnmTablesListener()
  {
    LOG.exit("getPnmTablesListener", m_oPnmTablesEventHandler);
    return m_oPnmTablesEventHandler;
  }
 
  
  /**
   * A null new value is ignored without logging. The update itself, including whether change
   * events are blocked, is done by NewGuiUtilities.updatePnmFieldValue.
   */
  public void setFieldValueInRow(
      String a_strGroupName, String a_strFieldName, int a_nRowIndex, String a_strNewValue,
      boolean a_bBlockFieldChangeEvt)
  {
    LOG.enter("setFieldValueInRow", a_strGroupName, a_strFieldName, a_nRowIndex, a_strNewValue);
    
    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if (null != oTableInfo)
    {
      Integer nRowId = oTableInfo.getPnmRowId(a_nRowIndex); 
      int nColumnId = oTableInfo.getColumnIdForFieldName(a_strFieldName);
      
      if ((null != nRowId) && (0 <= nColumnId))
      {
        XField oCallback = getCallbackObjForCell(a_strGroupName, nRowId, nColumnId);

        if ((null != oCallback) && (null != a_strNewValue))
        {
          NewGuiUtilities.updatePnmFieldValue(oCallback,a_strNewValue,a_bBlockFieldChangeEvt);          
        }
      }
      else
      {
        LOG.error("setFieldValueInRow - error deleting row. Is table dynamic: " + oTableInfo.isDynamic() +
            ", pnm row idx: " + nRowId + 
            ", number of rows: " + oTableInfo.getNumberOfRows());
      }
    }
    else
    {
      LOG.error("setFieldValueInRow - can't retrieve table info");
    }    
  
    LOG.exit("setFieldValueInRow");
  }  

  
  /**
   * Returns the cell XField's current value, or null when the group, row, field or callback cannot
   * be resolved.
   */
  public String getFieldValueInRow(
      String a_strGroupName, String a_strFieldName, int a_nRowIndex)
  {
    LOG.enter("getFieldValueInRow", a_strGroupName, a_strFieldName, a_nRowIndex);
    String strFieldValue = null;

    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if (null != oTableInfo)
    {
      Integer nRowId = oTableInfo.getPnmRowId(a_nRowIndex); 
      int nColumnId = oTableInfo.getColumnIdForFieldName(a_strFieldName);
      
      if ((null != nRowId) && (0 <= nColumnId))
      {
        XField oCallback = getCallbackObjForCell(a_strGroupName, nRowId, nColumnId);
        
        if (null != oCallback)
        {
          strFieldValue = oCallback.get_current_value();
        }
        else
        {
          LOG.error("getFieldValueInRow - callback object is null");
        }
      }
      else
      {
        LOG.error("getFieldValueInRow - error encountered. " +
            "column id: " + nColumnId +
            ", pnm row idx: " + nRowId +
            ", number of rows: " + oTableInfo.getNumberOfRows());
      }
    } 
    else
    {
      LOG.error("getFieldValueInRow - can't retrieve table info");
    }

    
    LOG.exit("getFieldValueInRow", strFieldValue);
    return strFieldValue;
  }
  

  /**
   * Scans rows in arrival order and returns the first position whose cell equals the value, else
   * -1. equals is called on a_strValue, so a null value throws NullPointerException once a cell
   * callback is found. An unknown field name makes every row fail the column check, so the result
   * is -1.
   */
  public int getFirstRowIdxMatchingFieldValue(
      String a_strGroupName, String a_strFieldName, String a_strValue)
  {
    int nRowIdx = -1;

    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if (null != oTableInfo)
    {
      int nColumnId = oTableInfo.getColumnIdForFieldName(a_strFieldName);
      for (int nRow = 0; nRow < oTableInfo.getNumberOfRows(); ++nRow)
      {
        Integer nRowId = oTableInfo.getPnmRowId(nRow); 

        if ((null != nRowId) && (0 <= nColumnId))
        {
          XField oCallback = getCallbackObjForCell(a_strGroupName, nRowId, nColumnId);

          if ((null != oCallback) && 
              (a_strValue.equals(oCallback.get_current_value()))) 
          {
            return nRow;
          }
        }
      }
    }
    else
    {
      LOG.error("getFirstRowIdxMatchingFieldValue - can't retrieve table info");
    }  
  
    return nRowIdx;
  }


  /**
   * Builds a new set holding only groups whose initial rows have all arrived, so tables still
   * loading are left out.
   */
  public Set<String> getTables()
  {
    Set<String> setTableGroups = new HashSet<String>();
    Set<String> setTableIds = m_mapGroupToTableInfo.keySet();

    for( String strTableId : setTableIds) 
    {
      TableInfo oTable = getTableInfo(strTableId);
      
      if ((null != oTable) &&
          (oTable.isRowInitFinished()) )
      {
        setTableGroups.add(strTableId);
      }
    }
      
    return setTableGroups;
  }


  /**
   * Static tables and unknown groups give null, with an error logged.
   */
  public String getDynamicTableIndexFieldName(String a_strGroupName)
  {
    LOG.enter("getDynamicTableIndexFieldName", a_strGroupName);
    String strIndexFieldName = null;
    
    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if (null != oTableInfo)
    {
      if (oTableInfo.isDynamic())
      {
        // field names vector should at least have a field for the index
        strIndexFieldName = oTableInfo.getFieldNames().get(INDEX_FIELD_COLUMN_ID);
      }
      else
      {
        LOG.error("getDynamicTableIndexFieldName - error encountered. oTableInfo: " + 
            oTableInfo + ", is table dynamic: " + oTableInfo.isDynamic());  
      }        
    }
    else
    {
      LOG.error("getDynamicTableIndexFieldName - error encountered. oTableInfo is null.");
    }
    
    LOG.exit("getDynamicTableIndexFieldName", strIndexFieldName);
    return strIndexFieldName;
  }

  
  /**
   * Reads the column-0 value of the row with this pnm id. It is used to tell the listener which
   * dynamic row was added; static tables give null.
   */
  protected String getIndexFieldValueForPnmRowIdx(String a_strGroupName, Integer a_oNavRowIdx)
  {
    LOG.enter("getIndexFieldValueForPnmRowIdx", a_strGroupName, a_oNavRowIdx);
    String strIndexFieldValue = null;
    
    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if ((null != oTableInfo) && (oTableInfo.isDynamic()))
    {
     XField oCallback = getCallbackObjForCell(
         a_strGroupName,a_oNavRowIdx,INDEX_FIELD_COLUMN_ID);
     if (null != oCallback)
     {
       strIndexFieldValue = oCallback.get_current_value();
     }
    }
    LOG.exit("getIndexFieldValueForPnmRowIdx", strIndexFieldValue);
    return strIndexFieldValue;
  }
 

  /**
   * Binds the control to its XField, sets editability, loads enum items, then shows the field's
   * current value. Both arguments must be non-null, and a_oNewRowInfo is dereferenced without a
   * check.
   */
  protected void initializeControl(XField a_oCallback, UIConfigField a_oControl, RowInfo a_oNewRowInfo)
  {
    LOG.enter("initializeControl", a_oCallback, a_oControl, a_oNewRowInfo);

    if ((a_oCallback != null) && (a_oControl != null))
    {
      a_oControl.setCallbackObject(a_oCallback,null);
      boolean bFieldEnabled = true;
      // Field states 0 and 2 count as disabled; setEditableState and getFieldEnabledStateInRow use
      // the same rule.
      if ((0 == a_oCallback.get_field_state()) || (2 == a_oCallback.get_field_state()))
      {
        bFieldEnabled = false;
      }
         
      //If row is disabled do not enable it in any case
      boolean bIsRowEnabled = a_oNewRowInfo.isRowEditable();
      // Same as bIsRowEnabled && bFieldEnabled. For example, an editable row with field state 2
      // gives false, and a disabled row with field state 1 also gives false.
      a_oControl.setEditable( (bIsRowEnabled ? bFieldEnabled : bIsRowEnabled) );
   
      // Items are loaded only when both the control is an enum control and the field is an
      // EnumXField with non-null labels and values.
      if ((a_oControl instanceof UIEnumField) && (a_oCallback instanceof EnumXField))
      {
        EnumXField enumCallback = (EnumXField)a_oCallback;

        if ( (null != enumCallback.getEnumLabels()) && (null != enumCallback.getEnumValues()) )
        {
          a_oControl.setItems(enumCallback.getEnumLabels(), enumCallback.getEnumValues(), enumCallback.getInitialValue());                    
        }
      }
      
      a_oControl.setValue(a_oCallback.get_current_value());                

    }
    else
    {
      LOG.error("initializeControl - error initializing control");
    }

    LOG.exit("initializeControl");
  }   


  /**
   * Returns the cached control for the cell. When none exists and creation is allowed, it builds
   * one from the cell's XField with the column header, initializes it and caches it in the row. An
   * unknown pnm id returns null without logging.
   */
  protected UIConfigField getControlForTableCellFromPnmRowId(
      String a_strGroupName, Integer a_anNavRowIndex, int a_nColumnIndex, boolean a_bCreateIfNotFound)
  {
    UIConfigField oGuiControl = null;

    RowInfo oRowInfo = getRowInfoByPnmIdx(a_strGroupName, a_anNavRowIndex);

    if (null != oRowInfo)
    {
      oGuiControl = oRowInfo.getControlForCell(a_nColumnIndex);

      if ((null == oGuiControl) && (true == a_bCreateIfNotFound))
      {
        // if control does not exist yet, check if you can create it from
        // XField object

        XField oField = oRowInfo.getCallbackObjForCell(a_nColumnIndex);
        TableInfo oTableInfo = getTableInfo(a_strGroupName);

        if ((null != oField) && (null != oTableInfo))
        {
          // The column header is looked up by the same column index. An index at or past the
          // header count makes Vector.get throw ArrayIndexOutOfBoundsException.
          oGuiControl = oField.createDefaultControlInstance(
              oTableInfo.getColumnHeaders().get(a_nColumnIndex));
          initializeControl(oField, oGuiControl, oRowInfo);
          // Cached so later calls, and the row-wide editable and indicator updates, use this same
          // control.
          oRowInfo.setGuiControlForCell(oGuiControl, a_nColumnIndex);
        }
        else
        {
          LOG.error("getControlForTableCellFromPnmRowId - cannot find callback object for row: " +
              a_anNavRowIndex + ", col: " + a_nColumnIndex);
        }
      }
    }

    return oGuiControl;    
  }

  /**
   * Base lookup that every other cell lookup ends in: pnm id to RowInfo, then column index to
   * XField.
   */
  private XField getCallbackObjForCell(String a_strGroupName, Integer a_oNavRowIdx, int a_nColumnId)
  {
    XField oCallbackObj = null;
    RowInfo oRowInfo = getRowInfoByPnmIdx(a_strGroupName, a_oNavRowIdx);

    if (null != oRowInfo)
    {
      oCallbackObj = oRowInfo.getCallbackObjForCell(a_nColumnId);
    }
    else
    {
      LOG.error("getCallbackObjForCell - row info is null for: " + a_strGroupName +
          ", row: " + a_oNavRowIdx);
    }

    return oCallbackObj;
  }

  /**
   * Name-based form: null for an unknown group, a row position out of range, or an unknown field
   * name.
   */
  protected XField getCallbackObjForCell(
      String a_strGroupName, String a_strColumnName, int a_nRowIndex)
  {
    XField oCallbackObj = null;

    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if (null != oTableInfo)
    {
      Integer nRowId = oTableInfo.getPnmRowId(a_nRowIndex); 
      int nColumnId = oTableInfo.getColumnIdForFieldName(a_strColumnName);

      if ((null != nRowId) && (0 <= nColumnId))
      {
        oCallbackObj = getCallbackObjForCell(a_strGroupName, nRowId, nColumnId);
      }
    }

    return oCallbackObj;
  }
  
  
  /**
   * Parameter order (int, int, String) separates this position-based form from the private
   * (String, Integer, int) form that takes a pnm id.
   */
  protected XField getCallbackObjForCell(int a_nColumnIndex, int a_nRowIndex, String a_strGroupName)
  {
    XField oCallbackObj = null;

    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if (null != oTableInfo)
    {
      Integer nRowId = oTableInfo.getPnmRowId(a_nRowIndex);
      
      if ((null != nRowId) && (0 <= a_nColumnIndex))
      {
        oCallbackObj = getCallbackObjForCell(a_strGroupName, nRowId, a_nColumnIndex);
      }
    }

    return oCallbackObj;
  }
    
 
  /**
   * A null pnm id gives null, because HashMap.get(null) finds no row stored under a null key here.
   */
  protected RowInfo getRowInfoByPnmIdx(String a_strGroupName, Integer a_oNavRowIdx)
  {
    RowInfo oRowInfo = null;

    TableInfo oTableInfo = getTableInfo(a_strGroupName);

    if (null != oTableInfo)
    {
      oRowInfo = oTableInfo.getRowInfo(a_oNavRowIdx);
    }
    else
    {
      LOG.error("getRowInfoByPnmIdx - tab info is null for: " + a_strGroupName);
    }

    return oRowInfo;  
  }  


  /**
   * Null for a table object that was never announced, which makes the later group lookups fail as
   * well.
   */
  protected String getTableGroupName(UIConfigTable a_oTable)
  {
    return (m_mapTableIdToGroup.get(a_oTable));
  }
  
 
  /**
   * Turns a pnm id into its current row position, or -1 when the group is unknown or the id is not
   * in the table.
   */
  protected int getFriendlyRowId(String a_strGroup, Integer a_oPnmRowId)
  {
    LOG.enter("getFriendlyRowId", a_strGroup, a_oPnmRowId);

    int nRowId = -1;
    TableInfo oTableInfo = getTableInfo(a_strGroup);

    if (null != oTableInfo)
    {
      nRowId = oTableInfo.getFriendlyRowId(a_oPnmRowId);
    }

    LOG.exit("getFriendlyRowId", Integer.valueOf(nRowId));
    return nRowId;
  }



  protected void setEventsListener(NewGuiDataEventsListener a_oListener)
  {
    m_oEventsListener = a_oListener;
  }


  /**
   * Bounds are parsed as doubles, converted with the field's integer operator and operand,
   * truncated to int and stored on the XField. The control gets the unconverted strings. Example:
   * operator 1, operand 10, min "5", max "250" gives field bounds 0 and 25, but a UIIntField gets
   * 5 and 250. Non-numeric strings throw NumberFormatException.
   */
  public void setCellMinAndMaxValues(String a_strGroupName, String a_strFieldName, int a_nRowIndex,
      String a_strMinValue, String a_strMaxValue)
  {
    LOG.enter("setCellMinAndMaxValues", a_strGroupName, a_strFieldName, Integer.valueOf(a_nRowIndex),
        a_strMinValue, a_strMaxValue);

    XField oCallback = getCallbackObjForCell(a_strGroupName, a_strFieldName, a_nRowIndex);

    if (oCallback != null)
    {
      int nOperator = oCallback.get_integer_operator();
      double dMinValue = Double.parseDouble(a_strMinValue);
      double dMaxValue = Double.parseDouble(a_strMaxValue);

      // convert the values with the field's integer operation
      switch (nOperator)
      {
        // Operators 1 to 4 divide, multiply, add and subtract the operand. Any other operator is
        // logged, and the parsed values are stored unchanged.
        case 1:
          dMinValue /= oCallback.get_integer_operand();
          dMaxValue /= oCallback.get_integer_operand();
          break;
        case 2:
          dMinValue *= oCallback.get_integer_operand();
          dMaxValue *= oCallback.get_integer_operand();
          break;
        case 3:
          dMinValue += oCallback.get_integer_operand();
          dMaxValue += oCallback.get_integer_operand();
          break;
        case 4:
          dMinValue -= oCallback.get_integer_operand();
          dMaxValue -= oCallback.get_integer_operand();
          break;
        default:
          LOG.error("setCellMinAndMaxValues - unknown operator. Field: " + a_strFieldName);
          break;
      }

      // The int cast truncates toward zero, so 0.5 becomes 0 and -2.7 becomes -2. An infinite
      // quotient from a zero operand becomes Integer.MAX_VALUE or MIN_VALUE.
      oCallback.set_min_value((int) dMinValue);
      oCallback.set_max_value((int) dMaxValue);

      // An integer control parses the raw strings with Integer.parseInt, so a bound like "2.5"
      // throws NumberFormatException here even though parseDouble accepted it above.
      UIConfigField oControl = getControlForTableCell(a_strGroupName, a_nRowIndex, a_strFieldName, false);
      if (oControl instanceof UIIntField)
      {
        ((UIIntField) oControl).setBoundaryValues(
            Integer.parseInt(a_strMinValue), Integer.parseInt(a_strMaxValue));
      }
      else if (oControl instanceof UIFloatField)
      {
        ((UIFloatField) oControl).setBoundaryValues(
            Double.parseDouble(a_strMinValue), Double.parseDouble(a_strMaxValue));
      }
    }
  }


  /**
   * Only IntegerXField cells are written. The int is turned into the UI string for the field's
   * type by Convert.dbValToUIVal, and other field types are skipped without logging.
   */
  public void setIntFieldValueInRow(
      String a_strGroupName, String a_strFieldName, int a_nRowIndex, int a_nNewValue,
      boolean a_bBlockFieldChangeEvt)
  {
    LOG.enter("setIntFieldValueInRow", a_strGroupName, a_strFieldName, Integer.valueOf(a_nRowIndex),
        Integer.valueOf(a_nNewValue));

    TableInfo oTableInfo = getTableInfo(a_strGroupName);
    if (null != oTableInfo)
    {
      Integer nRowId = oTableInfo.getPnmRowId(a_nRowIndex);
      int nColumnId = oTableInfo.getColumnIdForFieldName(a_strFieldName);

      if ((null != nRowId) && (0 <= nColumnId))
      {
        XField oCallback = getCallbackObjForCell(a_strGroupName, nRowId, nColumnId);

        if ((null != oCallback) && (oCallback instanceof IntegerXField))
        {
          NewGuiUtilities.updatePnmFieldValue(oCallback,
              Convert.dbValToUIVal(oCallback.get_field_type(), a_nNewValue), a_bBlockFieldChangeEvt);
        }
      }
      else
      {
        LOG.error("setIntFieldValueInRow - error deleting row. Is table dynamic: " + oTableInfo.isDynamic() +
            ", pnm row idx: " + nRowId +
            ", number of rows: " + oTableInfo.getNumberOfRows());
      }
    }
    else
    {
      LOG.error("setIntFieldValueInRow - can't retrieve table info");
    }

    LOG.exit("setIntFieldValueInRow");
  }


  /**
   * Only the XField flag is reset; no control is updated here.
   */
  public void clearCellDsblByDependencyFlag(String a_strGroupName, int a_nRowIndex, String a_strFieldName)
  {
    LOG.enter("clearCellDsblByDependencyFlag", a_strGroupName, Integer.valueOf(a_nRowIndex), a_strFieldName);

    XField oCallback = getCallbackObjForCell(a_strGroupName, a_strFieldName, a_nRowIndex);

    if (oCallback != null)
    {
      oCallback.setDisabledByDependency(false);
    }
  }


  /**
   * Marks the field valid, then recomputes the indicator from saved versus current value.
   */
  public void clearErrorStateForCell(String a_strGroupName, String a_strFieldName, int a_nRowIndex)
  {
    LOG.enter("clearErrorStateForCell", a_strGroupName, a_strFieldName, Integer.valueOf(a_nRowIndex));

    XField oCallback = getCallbackObjForCell(a_strGroupName, a_strFieldName, a_nRowIndex);

    if (oCallback != null)
    {
      oCallback.set_is_valid(1);
      refreshCellIndicator(a_strGroupName, a_strFieldName, a_nRowIndex);
    }
  }


  /**
   * get_saved_value is dereferenced, so a field whose saved value is null throws
   * NullPointerException.
   */
  public void refreshCellIndicator(String a_strGroupName, String a_strFieldName, int a_nRowIndex)
  {
    LOG.enter("refreshCellIndicator", a_strGroupName, a_strFieldName, Integer.valueOf(a_nRowIndex));

    XField oCallback = getCallbackObjForCell(a_strGroupName, a_strFieldName, a_nRowIndex);

    if (oCallback != null)
    {
      // indicator 1 marks a value that differs from the saved one
      int nIndicator = 0;
      if (false == oCallback.get_saved_value().equals(oCallback.get_current_value()))
      {
        nIndicator = 1;
      }
      oCallback.setIndicator(nIndicator);
    }
  }


  /**
   * A hard error marks the field invalid and calls handleError(true). A warning only sets
   * indicator 2 and leaves validity unchanged.
   */
  public void setErrorStateForCell(
      String a_strGroupName, String a_strFieldName, int a_nRowIndex, boolean a_bWarningOnly)
  {
    LOG.enter("setErrorStateForCell", a_strGroupName, a_strFieldName, Integer.valueOf(a_nRowIndex),
        Boolean.valueOf(a_bWarningOnly));

    XField oCallback = getCallbackObjForCell(a_strGroupName, a_strFieldName, a_nRowIndex);

    if (oCallback != null)
    {
      if (false == a_bWarningOnly)
      {
        oCallback.set_is_valid(0);
        oCallback.handleError(true);
      }
      else
      {
        oCallback.setIndicator(2);
      }
    }
    else
    {
      LOG.error("setErrorStateForCell - Can't find XField object for: " + a_strFieldName);
    }
  }


  /**
   * Defaults to true, so a cell that cannot be found reads as enabled (the failure is only
   * logged).
   */
  public boolean getFieldEnabledStateInRow(String a_strGroupName, String a_strFieldName, int a_nRowIndex)
  {
    LOG.enter("getFieldEnabledStateInRow", a_strGroupName, a_strFieldName, Integer.valueOf(a_nRowIndex));

    boolean bFieldEnabled = true;
    XField oCallback = getCallbackObjForCell(a_strGroupName, a_strFieldName, a_nRowIndex);

    if (null != oCallback)
    {
      if ((0 == oCallback.get_field_state()) || (2 == oCallback.get_field_state()))
      {
        bFieldEnabled = false;
      }
    }
    else
    {
      LOG.error("getFieldEnabledStateInRow - callback object is null");
    }

    LOG.exit("getFieldEnabledStateInRow", Boolean.valueOf(bFieldEnabled));
    return bFieldEnabled;
  }


  /**
   * Turns the table source's callbacks, which carry the table object and pnm ids, into registry
   * updates and listener notifications.
   */
  protected class PnmTableEventsHandler implements PnmTablesListener
  {
    /**
     * Registers a table marked dynamic, which enables row add and remove requests and index-field
     * lookups for it.
     */
    @Override
    public void pnmDynamicTableAdded(
    UIConfigTable a_oTable, String a_strTableGroupName, Vector<String> a_strFieldNames,
    Vector<String> a_strColumnHeaders, Vector a_oDefaultRowVectorValues, 
    int a_nStartingNumberOfRows)
    {
      LOG.enter("pnmDynamicTableAdded", a_oTable, a_strTableGroupName, 
    	      a_strFieldNames, a_strColumnHeaders, a_oDefaultRowVectorValues, Integer.valueOf(a_nStartingNumberOfRows));

      TableInfo oNewTable = new TableInfo(
              a_oTable,a_strFieldNames,
              a_strColumnHeaders,a_oDefaultRowVectorValues,a_nStartingNumberOfRows,true);

      // Both maps must be filled before any row event for this table, since those events resolve
      // the group through the table object.
      m_mapGroupToTableInfo.put(a_strTableGroupName, oNewTable);
      m_mapTableIdToGroup.put(a_oTable, a_strTableGroupName);
      
      LOG.exit("pnmDynamicTableAdded");
    }
    

    /**
     * Registers a table marked static. Row add and remove requests and the index-field methods
     * refuse it.
     */
    @Override
    public void pnmStaticTableAdded(
    UIConfigTable a_oTable, String a_strTableGroupName, Vector<String> a_strFieldNames,
    Vector<String> a_strColumnHeaders, Vector a_oDefaultRowVectorValues, 
    int a_nStartingNumberOfRows)
    {
      LOG.enter("pnmStaticTableAdded", a_oTable, a_strTableGroupName, a_strFieldNames, 
            a_strColumnHeaders, a_oDefaultRowVectorValues, Integer.valueOf(a_nStartingNumberOfRows));
      TableInfo oNewTable = new TableInfo(
              a_oTable,a_strFieldNames,
              a_strColumnHeaders,a_oDefaultRowVectorValues,a_nStartingNumberOfRows,false);
      
      m_mapGroupToTableInfo.put(a_strTableGroupName, oNewTable);
      m_mapTableIdToGroup.put(a_oTable, a_strTableGroupName);

      LOG.exit("pnmStaticTableAdded");
    }

    /**
     * While the table is loading, rows only count toward its starting number. At that count
     * tableAdded is sent once. Example with starting count 3: rows 1 and 2 send nothing, row 3
     * sends tableAdded, and a fourth row in a dynamic table sends dynamicTableRowAdded with its
     * index value.
     */
    @Override
    public void pnmTableRowAdded(
    UIConfigTable a_oTable, Integer a_anNavRowid, boolean a_bRowEditable, Vector<XField> a_oCallBackObjs)
    {
      LOG.enter("pnmTableRowAdded", a_oTable, a_anNavRowid, Boolean.valueOf(a_bRowEditable), a_oCallBackObjs);

      // Create row info
      RowInfo oNewRowInfo = new RowInfo(a_bRowEditable,a_oCallBackObjs, a_anNavRowid);

      // For a table object that was never announced the group is null, so getTableInfo returns
      // null and the row is dropped.
      String strTableGroupName = getTableGroupName(a_oTable);

      TableInfo oInfo = getTableInfo(strTableGroupName);
      if (oInfo != null) 
      {    
        // Added before the checks below so the row count already includes this row.
        oInfo.addRowInfo(oNewRowInfo);
        
        if (true == oInfo.isRowInitFinished())
        {
          if ((oInfo.isDynamic()) && (null != a_anNavRowid))
          {
            String strIndexFieldValue = getIndexFieldValueForPnmRowIdx(
                    strTableGroupName,
                    a_anNavRowid);   

            m_oEventsListener.dynamicTableRowAdded(strTableGroupName,strIndexFieldValue);            
          }
        }
        else if (oInfo.getNumberOfRows() == oInfo.getStartingNumOfRows())
        {
          m_oEventsListener.tableAdded(getTableGroupName(a_oTable));
          oInfo.setRowInitFinished();
          ++m_nCurrentInitializedTablesCount;
          
          // Reaching the expected count exactly triggers allTablesAdded once; later tables only
          // reach the error branch.
          if (m_nCurrentInitializedTablesCount == m_nExpectedTablesCount)
          {
            m_oEventsListener.allTablesAdded();
          }
          else if (m_nCurrentInitializedTablesCount > m_nExpectedTablesCount)
          {
            LOG.error("pnmTableRowAdded: nubmer of initialized tables exceeds expected table count!");
          }
        }      
      }

      LOG.exit("pnmTableRowAdded");
    }

    
    /**
     * Mirrors the new value into the cell's control if one exists (none is created). Then, when
     * notification is on, it reports the change using the row position and field name instead of
     * pnm ids.
     */
    @Override
    public void pnmCellValueChanged(
    UIConfigTable  a_oTable, Integer a_anNavRowId, Integer a_anNavColIdx, 
    String a_strValue, boolean a_bIsEnabled, boolean a_bBlockFieldChangeEvt)
    {
      LOG.enter("pnmCellValueChanged", a_oTable, a_anNavRowId, a_anNavColIdx, a_strValue);

      String strTableGroupName = getTableGroupName(a_oTable);
      UIConfigField oControl = getControlForTableCellFromPnmRowId(
          strTableGroupName,a_anNavRowId,a_anNavColIdx,false);
      
      if (null != oControl)
      {
        oControl.setValue(a_strValue);
      }

      /* LOGIC FIELD CHANGED EVENT PROCESSING */
      if ( (m_oEventsListener != null) && 
          (m_oEventsListener.isFieldChangeNotificationOn()) )
      {
        TableInfo oInfo = getTableInfo(strTableGroupName);
        if (null != oInfo)
        {
          // The position is found again at each event, so it reflects rows deleted since the row
          // was added.
          int nRowId = oInfo.getFriendlyRowId(a_anNavRowId);
          Vector<String> vFieldNames = oInfo.getFieldNames();
          if (vFieldNames.size() > a_anNavColIdx)
          {
            String strFieldName = vFieldNames.get(a_anNavColIdx);
            m_oEventsListener.tableFieldValueSet(
              strFieldName,strTableGroupName,nRowId,a_strValue,
              a_bBlockFieldChangeEvt,a_bIsEnabled);
          }
          else
          {
            LOG.error("pnmCellValueChanged - invalid column id: " + a_anNavColIdx +
                " in table: " + strTableGroupName);
          } 
        }
      }
      
      LOG.exit("pnmCellValueChanged");
    }
    
    
    /**
     * Only a control that already exists gets focus. The component is invalidated and repainted
     * before and after the focus request.
     */
    @Override
    public void pnmCellFocusRequested(
    UIConfigTable a_oTable, Integer a_anNavRowIdx, Integer a_anNavColId, 
    boolean a_bRequest)
    {
      LOG.enter("pnmCellFocusRequested", a_oTable, a_anNavRowIdx, a_anNavColId, a_bRequest);

      UIConfigField oFocusControl = getControlForTableCellFromPnmRowId(
      getTableGroupName(a_oTable),a_anNavRowIdx, a_anNavColId,false);

      if (null != oFocusControl) 
      {
        oFocusControl.getComponent().invalidate();
        oFocusControl.getComponent().repaint();
        oFocusControl.requestFocus(a_bRequest);
        oFocusControl.getComponent().invalidate();
        oFocusControl.getComponent().repaint();
      }
      
      LOG.exit("pnmCellFocusRequested");
    }
    
    
    /**
     * Only the control changes; RowInfo keeps no per-cell flag, so a later row editable update
     * recomputes this cell from its field state.
     */
    @Override
    public void pnmCellEditableChanged(
    UIConfigTable a_oTable, Integer a_anNavRowIdx, Integer a_anNavColId,  
    boolean a_bEditable)
    {
      LOG.enter("pnmCellEditableChanged", a_oTable, a_anNavRowIdx, a_anNavColId, Boolean.valueOf(a_bEditable));

      UIConfigField oGuiControl = getControlForTableCellFromPnmRowId(
      getTableGroupName(a_oTable),a_anNavRowIdx, a_anNavColId,false);
  
      if (null != oGuiControl)
      {
        oGuiControl.setEditable(a_bEditable);
      }    
    }
    
    
    /**
     * Stores the row flag and re-applies editability to every existing control in the row.
     */
    @Override
    public void pnmRowEnabledStatusSet(
        UIConfigTable a_oTable, Integer a_anNavRowId, boolean a_bIsEnabled)
    {
      LOG.enter("pnmRowEnabledStatusSet", a_oTable, a_anNavRowId, Boolean.valueOf(a_bIsEnabled));
     
      RowInfo oRowInfo = getRowInfoByPnmIdx(getTableGroupName(a_oTable),a_anNavRowId);
      
      if (null != oRowInfo)
      {
        oRowInfo.setEditableState(a_bIsEnabled);
      }
      else
      {
        LOG.error("pnmRowEnabledStatusSet - invalid pnm row id: - " + a_anNavRowId);
      }
        
      LOG.exit("pnmRowEnabledStatusSet");
    }
    
    
    /**
     * A negative column id applies the state to every existing control in the row.
     */
    @Override
    public void pnmCellIndicatorSet(UIConfigTable a_oTable, Integer a_oRowIdx, 
                                        int a_nColId,   int a_nNewState)
    {
      LOG.enter("pnmCellIndicatorSet", a_oTable, a_oRowIdx, a_nColId, a_nNewState);
      
      RowInfo oRowInfo = getRowInfoByPnmIdx(getTableGroupName(a_oTable),a_oRowIdx);
      
      if (null != oRowInfo)
      {
        oRowInfo.setIndicator(a_nNewState, a_nColId);
      }
      else
      {
        LOG.error("pnmCellIndicatorSet - invalid pnm row id: - " + a_oRowIdx);
      }     
    }
    
    
    /**
     * Drops the row from the registry. The listener then gets the index value supplied with the
     * event, since the row's own fields can no longer be reached here.
     */
    @Override
    public void pnmTableRowDeleted(
    UIConfigTable a_oTable, Integer a_anNavRowIdx, String a_strIndexFieldValue)
    {
      LOG.enter("pnmTableRowDeleted", a_oTable, a_anNavRowIdx, a_strIndexFieldValue);
  
      String strTableGroupName = getTableGroupName(a_oTable);
      
      TableInfo oInfo = getTableInfo(strTableGroupName);
      if (oInfo != null) 
      {
        // Rows after the removed one move up by one position. Example: pnm ids [7, 9, 12], delete
        // 9, leaves [7, 12], so id 12 moves from position 2 to 1.
        oInfo.removeRowInfo(a_anNavRowIdx);

        m_oEventsListener.dynamicTableRowRemoved(strTableGroupName,a_strIndexFieldValue);
      }
  
      LOG.exit("pnmTableRowDeleted");
    } 
  }


  /**
   * Per-table state: the ordered list of pnm ids gives row positions, and the map gives each row's
   * data.
   */
  public class TableInfo
  {
    /**
     * Row data keyed by pnm id; its size is the row count compared with the starting count.
     */
    Map<Integer,RowInfo> m_mapIdToRowInfo = new HashMap<Integer, RowInfo>();   
    /**
     * pnm ids in arrival order; a row's position in this list is the row index used by the public
     * methods.
     */
    Vector<Integer> m_tabPnmRowIndices = new Vector<Integer>();
    /**
     * The table object this info belongs to, returned by getTableObject.
     */
    UIConfigTable m_voTable;
    Vector<String> m_listFieldNames;
    Vector<String> m_listColumnHeaders;
    /**
     * Default row values given at registration; copied out by getColumnDefaultValues.
     */
    Vector m_listColumnDefaults;
    /**
     * Row count at which initial loading counts as finished.
     */
    int m_nStartingNumOfRows;
    boolean m_bIsDynamic;
    /**
     * Set once by setRowInitFinished and never cleared.
     */
    boolean m_rowInitializationFinished;
    
    /**
     * Copies the vectors, so later changes by the caller do not reach the table; a null vector
     * makes the Vector copy constructor throw NullPointerException.
     */
    private TableInfo(UIConfigTable a_oUIGroup, Vector<String> a_listFieldNames,
                      Vector<String> a_listColumnHeaders,Vector a_oDefaultRowVectorValues,
                      int a_nStartingNumOfRows, boolean a_bIsDynamic)
    {
      LOG.enter("TableInfo", a_oUIGroup, a_listFieldNames, a_listColumnHeaders, 
      a_oDefaultRowVectorValues, Integer.valueOf(a_nStartingNumOfRows), Boolean.valueOf(a_bIsDynamic));
      
      m_bIsDynamic = a_bIsDynamic;
      
      m_voTable = a_oUIGroup;
      m_listFieldNames = new Vector(a_listFieldNames);
      m_listColumnHeaders = new Vector(a_listColumnHeaders);
      m_listColumnDefaults = new Vector(a_oDefaultRowVectorValues);
      m_nStartingNumOfRows = a_nStartingNumOfRows;

      m_rowInitializationFinished = false;
      
      LOG.exit("TableInfo");
    }
    
    
    /**
     * Appends, so the new row's position is the old row count.
     */
    private void addRowInfo(RowInfo a_oRowInfo)
    {
      LOG.enter("addRowInfo", a_oRowInfo.getPnmRowId(), a_oRowInfo);

      m_mapIdToRowInfo.put(a_oRowInfo.getPnmRowId(), a_oRowInfo);
      m_tabPnmRowIndices.add(a_oRowInfo.getPnmRowId());

      LOG.exit("addRowInfo");
    }
    
    
    private void removeRowInfo(Integer a_oPnmRowId)
    {
      LOG.enter("removeRowInfo", a_oPnmRowId);

      m_mapIdToRowInfo.remove(a_oPnmRowId);
      // The argument is an Integer, so Vector.remove(Object) is chosen and the id is removed by
      // value, not by position.
      m_tabPnmRowIndices.remove(a_oPnmRowId);
      
      LOG.exit("removeRowInfo");
    }
    
    
    /**
     * The int is boxed for indexOf(Object), so matching uses Integer.equals; the result is -1 when
     * the id is absent.
     */
    private Integer getFriendlyRowId(int a_nNavRowId)
    {
      LOG.enter("getFriendlyRowId", a_nNavRowId);

      LOG.exit("getFriendlyRowId", Integer.valueOf(m_tabPnmRowIndices.indexOf(a_nNavRowId)));
      return m_tabPnmRowIndices.indexOf(a_nNavRowId); 
    }

    
    /**
     * Returns the first matching column for duplicate names and -1 when the name is absent.
     */
    protected int getColumnIdForFieldName(String a_strField)
    {
      LOG.enter("getColumnIdForFieldName", a_strField);
      
      int nColumnId = -1;
      
      if (m_listFieldNames.contains(a_strField))
      {
        nColumnId = m_listFieldNames.indexOf(a_strField);
      }
      
      LOG.exit("getColumnIdForFieldName", Integer.valueOf(nColumnId));
      return nColumnId;
    }
    
    
    /**
     * Accepts positions from 0 to size minus 1; anything else is logged and gives null.
     */
    public Integer getPnmRowId(int a_nRowIndex)
    {
      Integer nNavRowId = null;

      if ((a_nRowIndex < m_tabPnmRowIndices.size()) && (a_nRowIndex >= 0))
      {
        nNavRowId = m_tabPnmRowIndices.get(a_nRowIndex);        
      }
      else
      {
        LOG.error("getPnmRowId - invalid row id: " + a_nRowIndex);
      }

      return nNavRowId;
    }

    
    private RowInfo getRowInfo(Integer a_oNavigationRowIdx)
    {
      return (m_mapIdToRowInfo.get(a_oNavigationRowIdx)); 
    }

    
    private void setRowInitFinished()
    {
      LOG.enter("setRowInitFinished");
      LOG.exit("setRowInitFinished");

      m_rowInitializationFinished = true;
    }
    
    
    private boolean isRowInitFinished()
    {
      LOG.enter("isRowInitFinished");
      LOG.exit("isRowInitFinished", Boolean.valueOf(m_rowInitializationFinished));
      return m_rowInitializationFinished;
    }

    
    public UIConfigTable getTableObject()
    {
      LOG.enter("getTableObject");
      LOG.exit("getTableObject", m_voTable);
      return m_voTable;
    }


    /**
     * Returns a copy, so changes made by callers do not affect the table.
     */
    public Vector<String> getFieldNames()
    {
      return new Vector<String>(m_listFieldNames);
    }

    
    /**
     * Returns a copy; headers are indexed by the same column index as the field names.
     */
    public Vector<String> getColumnHeaders()
    {
      LOG.enter("getColumnHeaders");
      Vector<String> vColumnHeads = new Vector<String>(m_listColumnHeaders);
      LOG.exit("getColumnHeaders", vColumnHeads);
      return vColumnHeads;
    }

    
    public Vector getColumnDefaultValues()
    {
      LOG.enter("getColumnDefaultValues");
      Vector vDefaultValues = new Vector(m_listColumnDefaults);
      LOG.exit("getColumnDefaultValues", vDefaultValues);
      return vDefaultValues;
    }
    
    
    /**
     * Counts map entries, not list entries; this is what pnmTableRowAdded compares with the
     * starting count.
     */
    public int getNumberOfRows()
    {
      return (m_mapIdToRowInfo.size());
    }


    public int getStartingNumOfRows()
    {
      LOG.enter("getStartingNumOfRows");
      LOG.exit("getStartingNumOfRows", Integer.valueOf(m_nStartingNumOfRows));
      return m_nStartingNumOfRows;
    } 


    /**
     * Counted from the column headers, not the field names.
     */
    public int getNumberOfColumns()
    {
      LOG.enter("getNumberOfColumns");
      LOG.exit("getNumberOfColumns", Integer.valueOf(m_listColumnHeaders.size()));
      return m_listColumnHeaders.size();
    }

    
    public boolean isDynamic()
    {
      LOG.enter("isDynamic");
      LOG.exit("isDynamic", Boolean.valueOf(m_bIsDynamic));
      return m_bIsDynamic;
    }
  }


  /**
   * Per-row state: XField callbacks keyed by their column id, and a slot for each column's lazily
   * created control.
   */
  public class RowInfo
  {
    boolean m_bIsRowEditable;

    /**
     * Keyed by each field's get_column_id, not by its position in the vector. A later field with
     * the same id replaces the earlier one.
     */
    Map<Integer,XField> m_mapColIdToCallbackObj;

    /**
     * One slot per callback, all starting as null.
     */
    Vector<UIConfigField> m_tabGuiControls = new Vector<UIConfigField>();
    
    private final Integer m_nPnmRowId;
    
    
    /**
     * The slots are created first, so the two calls below find only null controls. They set the
     * row flag and change no control.
     */
    RowInfo(boolean a_bRowEditable, Vector<XField> a_vCallBackObjs, Integer a_anNavRowId)
    {
      LOG.enter("RowInfo", Boolean.valueOf(a_bRowEditable), a_vCallBackObjs);

      m_mapColIdToCallbackObj = new HashMap<Integer, XField>();

      for (XField oField : a_vCallBackObjs)
      {
        // Lookups by column index match slot positions only when each field's column id equals its
        // position in the vector.
        m_mapColIdToCallbackObj.put(oField.get_column_id(),oField);
      }

      for (int nCol = 0; nCol < a_vCallBackObjs.size(); ++nCol)
      {
        m_tabGuiControls.add(null);        
      }

      setEditableState(a_bRowEditable);
      setIndicator(-1, -1);

      m_nPnmRowId = a_anNavRowId;

      LOG.exit("RowInfo");
    }


    private Integer getPnmRowId()
    {
      return m_nPnmRowId;
    }


    /**
     * A negative column applies the state to every existing control. A column at or past the slot
     * count makes Vector.get throw ArrayIndexOutOfBoundsException.
     */
    private void setIndicator(int a_nIndicatorState, int a_nColumnId)
    {
      LOG.enter("setIndicator", Integer.valueOf(a_nIndicatorState), Integer.valueOf(a_nColumnId));

      if (a_nColumnId < 0)
      {
        for (UIConfigField oControl : m_tabGuiControls)
        {
          if (null != oControl)
          {
            oControl.setIndicator(a_nIndicatorState);
          }
        } 
      }
      else
      {
        UIConfigField oControl = m_tabGuiControls.get(a_nColumnId);
        if (null != oControl)
        {
          oControl.setIndicator(a_nIndicatorState);
        }
      }
    }


    public boolean isRowEditable()
    {
      LOG.enter("isRowEditable");
      LOG.exit("isRowEditable", Boolean.valueOf(m_bIsRowEditable));
      return m_bIsRowEditable;
    }


    /**
     * For each slot holding a control, sets editability to the row flag AND whether the field
     * state is neither 0 nor 2. Slots without a control are skipped; such controls get their state
     * later in initializeControl.
     */
    private void setEditableState(boolean a_bIsEditable)
    {
      LOG.enter("setEditableState", Boolean.valueOf(a_bIsEditable));

      m_bIsRowEditable = a_bIsEditable;

      for (int nCol = 0; nCol < m_tabGuiControls.size(); ++nCol)
      {
        XField oCallback = getCallbackObjForCell(nCol);
        UIConfigField oControl = m_tabGuiControls.get(nCol);

        if ((null != oCallback) && (null != oControl))
        {
          boolean bFieldEnabled = true;

          if ((0 == oCallback.get_field_state()) || 
              (2 == oCallback.get_field_state()))
          {
            bFieldEnabled = false;
          }

          //if row disabled, disable everything
          oControl.setEditable((a_bIsEditable ? bFieldEnabled : a_bIsEditable));
        }
      }

      LOG.exit("setEditableState");
    }



    /**
     * Indexes at or past the slot count are ignored without logging. A negative index makes
     * Vector.set throw ArrayIndexOutOfBoundsException.
     */
    private void setGuiControlForCell(UIConfigField a_oControl, int a_nColumnIndex)
    {
      LOG.enter("setGuiControlForCell", a_oControl, a_nColumnIndex);

      if (a_nColumnIndex < m_tabGuiControls.size()) 
      {
        m_tabGuiControls.set(a_nColumnIndex, a_oControl);
      }

      LOG.exit("setGuiControlForCell");
    }


    /**
     * Indexes at or past the slot count give null, while a negative index makes Vector.get throw;
     * the public getControlForTableCell rejects negatives first.
     */
    private UIConfigField getControlForCell(int a_nColumnIndex)
    {
      UIConfigField oControl = null;

      if (a_nColumnIndex < m_tabGuiControls.size()) 
      {
        oControl = m_tabGuiControls.get(a_nColumnIndex);
      }

      LOG.exit("getControlForCell", oControl);
      return oControl;
    }


    /**
     * Null when no field in the row has this column id.
     */
    private XField getCallbackObjForCell(int a_nColId)
    {
      return m_mapColIdToCallbackObj.get(a_nColId);
    }
  }

}
