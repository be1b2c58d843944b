package pnm.newgui.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import pnm.config.configwindow.EnumXField;
import pnm.config.configwindow.XField;
import pnm.ui.UIConfigField;
import pnm.ui.UIEnumField;
import pnm.util.PnmLogger;

/**
 * Manages pnm fields in a new-gui screen.
 * Provides a bridge between PNM fields and others that may need access to fields.
 */
public class NewGuiFieldsManager
{
   /**
    * Maps pnm field names to their XField callbacks and to the controls new gui manages for them.
    * The default control pnm creates for a field is reached through XField.get_field_id() and is
    * never put in the managed sets, so every update below has to touch both.
    */
   private static final PnmLogger LOG = PnmLogger.getPnmLogger(NewGuiFieldsManager.class);
   /**
    * Filled only by pnmFieldAdded. Lookups with a name that was never added return null, and the
    * public methods then do nothing.
    */
   private Map<String, XField> m_mapFieldNameToCallback;                  // field name <=> pnm callback field relation.
   private final PnmFieldEventsHandler m_oPnmFieldEventsHandler;
   private final NewGuiDataEventsListener m_oFieldEventsListener;
   /**
    * The allFieldsAdded event is raised when the number of distinct names in the callback map
    * reaches this count.
    */
   private final int m_nTotalNumOfFields;                         // total number of pnm fields that are expected to be created.
   /**
    * The sets are HashSets, so adding the same control twice keeps a single entry. A name has no
    * entry until its first control is added.
    */
   private Map<String, Set<UIConfigField>> m_mapFieldNameToManagedControls; // field name <=>: set of manged controls for a pnm field

   /**
    * The listener gets fieldAdded and allFieldsAdded events. nTotalNumOfFields has to count
    * distinct field names, because that is what the callback map holds.
    */
   public NewGuiFieldsManager(NewGuiDataEventsListener oFieldEventsListener, int nTotalNumOfFields)
   {
      m_oFieldEventsListener = oFieldEventsListener;
      m_nTotalNumOfFields = nTotalNumOfFields;
      m_mapFieldNameToCallback = new HashMap<String, XField>();
      m_oPnmFieldEventsHandler = new PnmFieldEventsHandler();
      m_mapFieldNameToManagedControls = new HashMap<String, Set<UIConfigField>>();
   }

   /**
    * The engine must be given this listener before it creates fields. Otherwise the callback map
    * stays empty and every lookup fails.
    */
   public PnmFieldsListener getPnmFieldsListener()
   {
      return m_oPnmFieldEventsHandler;
   }

   /**
    * Will return the widget that was created by pnm for a pnm field
    * @param fieldName - field name for a pnm field
    * @return UIConfigField object that was created by Pnm, or null if there is no default control for the field.
    */
   public UIConfigField getDefaultPnmControlForField(String fieldName)
   {
      LOG.enter("getDefaultPnmControlForField", fieldName);
      UIConfigField uiCtrl = null;
      XField callback = m_mapFieldNameToCallback.get(fieldName);

      if(null != callback)
      {
         // get_field_id() holds the control pnm created. Any other type, or null, means there is
         // no default control to return.
         if(callback.get_field_id() instanceof UIConfigField)
            uiCtrl = (UIConfigField)callback.get_field_id();
         else
            LOG.error("getDefaultPnmControlForField - there is no default pnm field created.");
      }
      else
         LOG.error("getDefaultPnmControlForField - there is no callback stored for field" + fieldName);

      return uiCtrl;
   }

   /**
    * Will create a new pnm control based on the default type. PNM will update the control automatically.
    * The control has to be inserted in the nfw screen to be visible.
    * @param fieldName - field name for a pnm field
    * @return UIConfigField object
    */
   public UIConfigField createNewGuiManagedDefaultControl(String fieldName)
   {
      LOG.enter("createNewGuiManagedDefaultControl", fieldName);
      UIConfigField uiCtrl = null;
      XField callback = m_mapFieldNameToCallback.get(fieldName);
      if(null != callback)
      {
         // The new control is built from the field's label code and then added to the managed set,
         // so later pnm events reach it as well.
         uiCtrl = callback.createDefaultControlInstance(callback.get_field_label_code());
         //add the newly created control to the map of field name to list of controls
         initializeControl(callback, uiCtrl, fieldName);
      }
      else
         LOG.error("createNewGuiManagedDefaultControl - there is no callback stored for field" + fieldName);

      return uiCtrl;
   }

   /**
    * Add a control that was instantiated and managed by new gui. Note: that the gui should insert all the controls managed.
    * @param fieldName - field name
    * @param uiCtrl - the control to be managed for the field
    */
   public void addNewGuiManagedControl(String fieldName, UIConfigField uiCtrl)
   {
      LOG.enter("addNewGuiManagedControl", fieldName, uiCtrl);
      XField callback = m_mapFieldNameToCallback.get(fieldName);
      if(null != callback)
      {
         // Initialize first, then mark as managed. A control passed here must not be null, since
         // it is flagged after initialization.
         initializeControl(callback, uiCtrl, fieldName);
         uiCtrl.setIsManagedByNewGui(true);
      }
      else
         LOG.error("addNewGuiManagedControl - there is no callback stored for field" + fieldName);
   }

   /**
    * initialize the control added by new gui - set some values and add to the list of managed controls
    * @param callback - callback for the field
    * @param uiCtrl - the control object
    * @param fieldName - name of the pnm field
    */
   protected void initializeControl(XField callback, UIConfigField uiCtrl, String fieldName)
   {
      LOG.enter("initializeControl", callback, uiCtrl);
      // Both callback and control are required; if either is missing, nothing is registered.
      if(null != callback && null != uiCtrl)
      {
         //add the newly created control to the map of field name to list of controls
         if(m_mapFieldNameToManagedControls.containsKey(fieldName))
         {
            Set<UIConfigField> lstCtrl = m_mapFieldNameToManagedControls.get(fieldName);
            if(null != lstCtrl)
               lstCtrl.add(uiCtrl);
         }
         else
         {
            Set<UIConfigField> lstCtrl = new HashSet<UIConfigField>();
            lstCtrl.add(uiCtrl);
            m_mapFieldNameToManagedControls.put(fieldName, lstCtrl);
         }

         // The callback is attached first, so the control is linked to its XField before its
         // state, items and value are set.
         uiCtrl.setCallbackObject(callback, null);
         boolean enable = true;
         // field states 0 and 2 are not editable
         if((0 == callback.get_field_state()) || (2 == callback.get_field_state()))
            enable = false;
         uiCtrl.setEditable(enable);

         // Enum items are only loaded when both the control and the callback are enum types and
         // both lists exist.
         if((uiCtrl instanceof UIEnumField) && (callback instanceof EnumXField))
         {
            EnumXField oFld = (EnumXField)callback;
            if((null != oFld.getEnumLabels()) && (null != oFld.getEnumValues()))
               uiCtrl.setItems(oFld.getEnumLabels(), oFld.getEnumValues(), oFld.getInitialValue());
         }

         // The current value is applied last and overrides the initial value passed to setItems.
         // For example, items with initial value 1 and a current value of "2" leave "2" shown.
         uiCtrl.setValue(callback.get_current_value());
      }
      else
         LOG.error("initializeControl - error initializing control");
      LOG.exit("initializeControl");
   }

   /**
    * get all existing field names
    * @return set of existing names
    */
   public Set<String> getFields()
   {
      // Returns a copy, so callers can change it without affecting the registered fields.
      return new HashSet<String>(m_mapFieldNameToCallback.keySet());
   }

   /**
    * get callback object
    * @param fieldName - field name
    * @return callback
    */
   public XField getCallbackObjForField(String fieldName)
   {
      return m_mapFieldNameToCallback.get(fieldName);
   }


   /**
    * @param fieldName - name of the field whose value is read
    * @return field value as string, or null if the field is not found
    */
   public String getFieldValue(String fieldName)
   {
      String val = null;
      XField callback = getCallbackObjForField(fieldName);
      if(null != callback)
         val = callback.get_current_value();
      return val;
   }

   /**
    * Access the callback object and set a value to the field through a value change event.
    * @param fieldName - name of the field in which to set the value
    * @param strValue - field value as string
    * @param notify - notification flag for the value change event
    */
   public void setFieldValue(String fieldName, String strValue, boolean notify)
   {
      XField oCallback = getCallbackObjForField(fieldName);
      if(null != oCallback)
         NewGuiUtilities.updatePnmFieldValue(oCallback, strValue, notify);
   }

   /**
    * Set the value of the field only in the callback object, without generating a value change event.
    * @param fieldName name of the field in which to set the value
    * @param strValue field value as string
    */
   public void setFieldValueNoProcessing(String fieldName, String strValue)
   {
      // Sets the value directly, so no fld2__value_change event is raised and no dependency
      // processing runs, unlike setFieldValue.
      XField oCallback = getCallbackObjForField(fieldName);
      if(null != oCallback)
         oCallback.set_current_value(strValue);
   }


   /**
    * Enable or disable the field from a dependency
    * @param fieldName name of the field
    * @param enabled enabled status true=enabled, false=disabled
    */
   public void setFieldEnabledState(String fieldName, boolean enabled)
   {
      if(getFields().contains(fieldName))
      {
         XField oCallback = getCallbackObjForField(fieldName);
         // The flag equals the requested state only when a change is needed. For example, a field
         // disabled by dependency (flag true) is re-enabled only when enabled is true; a field not
         // disabled by dependency (flag false) is disabled only when enabled is false. Any other
         // call is a no-op.
         if((null != oCallback) && (oCallback.getDisabledByDependency() == enabled))
         {
            Set<UIConfigField> lstCtrl = getControlsCreatedForField(fieldName);
            if(null != lstCtrl)
            {
               for(UIConfigField uiCtrl : lstCtrl)
                  NewGuiUtilities.changeFieldEnabledStatusFromDependency(oCallback, uiCtrl, enabled);
            }

            // The pnm default control is not in the managed set, so it is updated separately.
            if(oCallback.get_field_id() instanceof UIConfigField)
               NewGuiUtilities.changeFieldEnabledStatusFromDependency(oCallback, (UIConfigField)oCallback.get_field_id(), enabled);
         }
      }
   }

   /**
    * get field enabled state
    * @param fieldName - the name of the field
    * @return - true if enabled
    */
   public boolean getFieldEnabledState(String fieldName)
   {
      // Unknown fields count as enabled. States 0 and 2 count as disabled, the same rule
      // initializeControl uses.
      boolean enabled = true;
      XField callback = getCallbackObjForField(fieldName);
      if(null != callback)
      {
         if((0 == callback.get_field_state()) || (2 == callback.get_field_state()))
            enabled = false;
      }
      return enabled;
   }

   /**
    * set the indicator if the current value differs from the saved value
    * @param fieldName - name of the field
    */
   public void refreshFieldIndicator(String fieldName)
   {
      XField callback = getCallbackObjForField(fieldName);
      if(null !=callback)
      {
         // Indicator 1 means the current value differs from the saved value; 0 means they match.
         int setIndic = 0;
         if (false == ((callback.get_saved_value()).equals(callback.get_current_value())))
            setIndic = 1;
         callback.setIndicator(setIndic);
      }
   }

   /**
    * Get all the ui fields that are manged and created by the new gui based on a pnm field
    * @param fieldName name of the field to be retrieved
    * @return the UIConfigField special control for pnm fields
    */
   public Set<UIConfigField> getControlsCreatedForField(String fieldName)
   {
      // Returns the stored set itself rather than a copy, or null if no control was ever added for
      // the name.
      Set<UIConfigField> lstCtrl = null;
      if(m_mapFieldNameToManagedControls.containsKey(fieldName))
         lstCtrl = m_mapFieldNameToManagedControls.get(fieldName);
      return lstCtrl;
   }

   /**
    * Set a new enum field id to the field and set the field state  based on the flag input. 
    * @param fieldName - the name of the field
    * @param nEnumListId - the enum list id
    * @param bUpdateState - if true will updatet the state of the internal callback object
    * @param bUpdateValue - if true the value will be updated. 
    */
   public void setFieldEnumId(String fieldName, int nEnumListId, boolean bUpdateState, boolean bUpdateValue)
   {
      XField callback = getCallbackObjForField(fieldName);
      // Controls are only refreshed when the enum list id actually changed. A call with the same
      // id leaves everything untouched.
      if((null != callback) && (NewGuiUtilities.changeEnumListInCallback(callback, nEnumListId, bUpdateState, bUpdateValue)))
      {
         Set<UIConfigField> lstCtrl = getControlsCreatedForField(fieldName);
         if((null != lstCtrl) && (lstCtrl.size() > 0))
         {
            for(UIConfigField uiCtrl : lstCtrl)
               uiCtrl.setItems(callback.getEnumLabels(), callback.getEnumValues(), callback.getInitialValue());
         }

         if(callback.get_field_id() instanceof UIConfigField)
            ((UIConfigField)callback.get_field_id()).setItems(callback.getEnumLabels(), callback.getEnumValues(), callback.getInitialValue());
      }
   }

   /**
    * Set the labels to the combo box in the callback.
    * @param fieldName - the name of the field
    * @param vLabels - a vector containing the labels to be set
    * @param vValues - a vector containing the values that correspond to the labels, note it has to be of a same size as the vecotr with labels.
    * @param nValue - this is the current value.
    */
   public void setFieldEnumValues(String fieldName, List<String> vLabels, List<Integer> vValues, int nValue)
   {
      XField callback = getCallbackObjForField(fieldName);
      if(null != callback)
      {
         Set<UIConfigField> lstCtrl = getControlsCreatedForField(fieldName);
         if((null != lstCtrl) && (lstCtrl.size() > 0))
         {
            // Each control gets its own Vector copies of the lists. vLabels and vValues are
            // matched by index, e.g. ["Low","High"] with [0,1].
            for(UIConfigField uiCtrl : lstCtrl)
               uiCtrl.setItems(new Vector<String>(vLabels), new Vector<Integer>(vValues), nValue);
         }

         if(callback.get_field_id() instanceof UIConfigField)
            ((UIConfigField)callback.get_field_id()).setItems(new Vector<String>(vLabels), new Vector<Integer>(vValues), nValue);

         // Sends a notifying value change with nValue as text, e.g. 1 becomes "1". This happens
         // before the callback's enum lists are replaced.
         NewGuiUtilities.updatePnmFieldValue(callback, String.valueOf(nValue), true);

         if(callback instanceof EnumXField)
         {
            ((EnumXField)callback).setEnumLabels(new Vector<Object>(vLabels));
            ((EnumXField)callback).setEnumValues(new Vector<Object>(vValues));
         }
      }
   }


   /**
    * Clear the internal dependency flag on the callback object, so that the "disabled_by dependency" flag no longer keeps the field disabled
    * @param fieldName - the field name
    */
   public void clearFieldDsblByDependencyFlag(String fieldName)
   {
      if(getFields().contains(fieldName))
      {
         XField callback = getCallbackObjForField(fieldName);
         if (null != callback)
         {
            // Only the flag is cleared. The field state and the controls stay as they are until
            // enabled again.
            callback.setDisabledByDependency(false);
         }
      }
   }

   /**
    * Class handling the events from PNMs
    */
   class PnmFieldEventsHandler implements PnmFieldsListener
   {
      /**
       * Add the callback for this new field and let the main manager know about this event, in the case of having all fields ready notify the main manager that all fields are ready
       */
      public void pnmFieldAdded(String sFieldName, String label, XField oFld)
      {
         // A repeated name replaces the stored callback without increasing the count. Once the
         // count equals the total, every further add raises allFieldsAdded again.
         m_mapFieldNameToCallback.put(sFieldName, oFld);
         m_oFieldEventsListener.fieldAdded(sFieldName);

         // if all fields are being created notify the main newgui structure to update
         if(m_mapFieldNameToCallback.size() == m_nTotalNumOfFields)
            m_oFieldEventsListener.allFieldsAdded();
      }

      /**
       * Apply the editable state to all the managed controls of the field.
       */
      public void pnmFieldEditableSet(String sFieldName, boolean editState)
      {
         //get the managed controls for the pnm field
         Set<UIConfigField> lstCtrl = m_mapFieldNameToManagedControls.get(sFieldName);
         // These handlers only update new-gui managed controls. Fields without managed controls
         // are ignored.
         if((null!=lstCtrl) && (lstCtrl.size() > 0))
         {
            for(UIConfigField uiCtrl : lstCtrl)
               uiCtrl.setEditable(editState);
         }
      }

      /**
       * The boolean is passed to requestFocus: true gains focus, false removes it.
       */
      public void pnmFieldFocusRequested(String sFieldName, boolean bFocus)
      {
         //get the managed controls for the pnm field
         Set<UIConfigField> lstCtrl = m_mapFieldNameToManagedControls.get(sFieldName);
         if((null!=lstCtrl) && (lstCtrl.size() > 0))
         {
            for(UIConfigField uiCtrl : lstCtrl)
               uiCtrl.requestFocus(bFocus);
         }
      }
      
      
      /**
       * Apply the indicator state to all the managed controls of the field.
       */
      public void pnmFieldIndicatorSet(String sFieldName, int fieldIndicatorState)
      {
         //get the managed controls for the pnm field
         Set<UIConfigField> lstCtrl = m_mapFieldNameToManagedControls.get(sFieldName);
         if((null!=lstCtrl) && (lstCtrl.size() > 0))
         {
            for(UIConfigField uiCtrl : lstCtrl)
               uiCtrl.setIndicator(fieldIndicatorState);
         }
      }
      
      /**
       * Set the value on all the managed controls of the field and notify the listener if field change notification is on.
       */
      public void pnmFieldValueSet(String sFieldName, String fieldValue, boolean bUseValueForTheCallback, boolean bUseCurrentName)
      {
         //get the managed controls for the pnm field
         Set<UIConfigField> lstCtrl = m_mapFieldNameToManagedControls.get(sFieldName);
         // Controls are always updated. The listener is told only while field change notification
         // is on.
         if((null!=lstCtrl) && (lstCtrl.size() > 0))
         {
            for(UIConfigField uiCtrl : lstCtrl)
               uiCtrl.setValue(fieldValue);
         }
         
         // notify the listener that this field got modified
         if(m_oFieldEventsListener.isFieldChangeNotificationOn())
            m_oFieldEventsListener.nontableFieldValueSet(sFieldName, fieldValue, bUseCurrentName, bUseValueForTheCallback);
      }
   }
}
