package pnm.newgui.common;

import java.util.Enumeration;

import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;

import pnm.config.configwindow.Window;
import pnm.config.configwindow.XField;
import pnm.config.configwindow.XWindow;
import pnm.navigation.TreeNode;
import pnm.ui.PnmDialog;
import pnm.ui.UIConfigField;
import pnm.ui.UINavigator;
import pnm.ui.UIWindow;
import pnm.util.EngineUtilities;
import pnm.util.PnmEvent;
import pnm.util.PnmEventDistributor;
import pnm.util.PnmLogger;
import pnm.util.Translator;

/**
 * This class holds static utility methods used by new gui and new gui screens
 */
public class NewGuiUtilities
{
   private static final PnmLogger LOG = PnmLogger.getPnmLogger(NewGuiUtilities.class);

   /**
    * The API used to instantiate the new gui NewGuiWindow configured for a tree node.
    * @param sTreeNodeName - the full tree node name
    * @return a new instance of NewGuiWindow
    */
   public static NewGuiWindow createNewGuiWindow(String sTreeNodeName)
   {
      // Loads the class through the engine's class loader and creates it with its no-argument
      // constructor. Any failure, or a class that does not implement NewGuiWindow, is logged and
      // gives null.
      LOG.enter("createNewGuiWindow", sTreeNodeName);
      NewGuiWindow nav = null;
      TreeNode node = TreeNode.getByKeys(sTreeNodeName);

      if(null!=node)
      {
         String sClassName = node.getNewGuiClassName();
         try
         {
            Class c = EngineUtilities.getCssClassLoader().loadClass( sClassName);
            if(c!=null)
            {
              Object o = c.newInstance();
              if(o instanceof NewGuiWindow)
                 nav = (NewGuiWindow)o;
            }
         }
         catch(ClassNotFoundException ex)
         {
            LOG.error("createNewGuiWindow - Class not Found: "+ sClassName);
         }
         catch(InstantiationException ex)
         {
            LOG.error("createNewGuiWindow - Cannot Instantiate: "+  sClassName + ". Reason: " + ex.getMessage());
         }
         catch (Exception e)
         {
            LOG.error("createNewGuiWindow - Exception (" + e+") occured while loading: " + sClassName);
         }
      }
      
      if(null!=nav)
      {
         // Frame decoration is only applied when the window supplies an internal frame. The
         // listener is given the tree node name so frame events can be tied to that node.
         if(null!=nav.getJInternalFrame())
         {
            JInternalFrame jIF = nav.getJInternalFrame();
            jIF.addInternalFrameListener(new FrameEventsHandler(sTreeNodeName, nav.getJInternalFrame()));
            jIF.setTitle(Translator.defaultTranslate(4,sTreeNodeName));
            jIF.setClosable(true);
            jIF.setMaximizable(true);
            jIF.setIconifiable(true);
            jIF.setResizable(true);
            // A null icon leaves the frame without an icon.
            jIF.setFrameIcon(null);
         }
      }
      LOG.exit("createNewGuiWindow", nav);

      return nav;
   }

   /**
    * Set the selection in the navigator tree as done through pnm functions in the old gui
    * @param sTreeName - the node name
    */
   public static void setTreeSelection(String sTreeName)
   {
      LOG.trace("NewGuiUtilities.setTreeSelection: "+sTreeName);

      // The center component of the main window must be a UINavigator, or the cast fails.
      UINavigator nav = (UINavigator) EngineUtilities.getMainApplicationWindow().getCenterComponent();
      if (null!=nav)
      {
         nav.setTreeSelection(sTreeName);
      }else{LOG.warn("NewGuiUtilities.setTreeSelection: nav is null");}
   }

   /**
    * Clear the tree selection as done through pnm functions in the old gui. If the given name matches the name of the current selection.
    * @param treeName - the node name
    */
   public static void clearTreeSelection(String treeName)
   {
      // The main window and its navigator must exist here. The selection is cleared only when the
      // selected untranslated name equals treeName exactly, case included.
      UINavigator nav = (UINavigator) EngineUtilities.getMainApplicationWindow().getCenterComponent();
      String sSelName = nav.getSelectedUntranslatedNodeName();
      if (sSelName!=null && sSelName.equals(treeName))
      {
         nav.clearTreeSelection();
      }
   }

   /**
    *
    * @param sWndName - window name
    * @param sField - field name
    * @return the value of the field specified if it is found in the pnm structure. Put as utility to be available through all screens and dialogs
    */
   public static String getFieldValue(String sWndName, String sField)
   {
      String sFieldVal = null;
      XField oFld = getField(sWndName, sField);
      if(null != oFld)
         sFieldVal= oFld.get_current_value();
      return sFieldVal;
   }

   /**
    * retrieve a pnm field form the pnm structure
    * @param sWndName - window name that can be seen in the xml files
    * @param sField - field name
    * @return the pnm field found by the specified name under the specified window. Put as utility to be available through all screens and dialogs
    */
   public static XField getField(String sWndName, String sField)
   {
      LOG.enter("getField", sWndName, sField);
      XField foundFld = null;
      Enumeration e = null;
      XWindow oWnd = getWindow(sWndName);
      if(oWnd != null)
      {
         e = oWnd.getFieldsInWindow();
         // Names are compared ignoring case, and the first match wins. sField must not be null.
         while((e.hasMoreElements()) && (foundFld == null))
         {
            XField fd = (XField) e.nextElement();
            if (sField.equalsIgnoreCase(fd.get_field_name()))
               foundFld = fd;
         }
         
         if (foundFld == null)
         {
            LOG.error("getField - Couldn't find field: " + sField +" return null for getField().");
         }

      } else
         LOG.error("getField - Couldn't find window: " + sWndName +" return null for getField().");

      LOG.exit("getField", foundFld);
      return foundFld;
   }

   /**
    * retrieve a pnm wndow from the pnm structure
    * @param sWndName - window name that can be seen in the xml files
    * @return the pnm window if found
    */
   public static XWindow getWindow(String sWndName)
   {
      LOG.enter("getWindow", sWndName);

      XWindow foundWnd = null;
      Enumeration e = null;

      //find in list of windows
      e = Window.getInstances();

      // Window names are also compared ignoring case, and the first registered match is returned.
      // sWndName must not be null.
      while((e.hasMoreElements()) && (foundWnd == null))
      {
         XWindow wndObj = (XWindow) e.nextElement();

         if (sWndName.equalsIgnoreCase(wndObj.get_window_name())){
            foundWnd = wndObj;
         }
      }// end while

      if (foundWnd == null){
         LOG.error("getWindow - Couldn't find window: " + sWndName + " returning null for getWindow()");
      }

      LOG.exit("getWindow", foundWnd);
      return foundWnd;
   }

   /**
    * retrieve a pnm field and update it with the specified value
    * @param sWndName - window name
    * @param sField - field name
    * @param oValue - value to be placed in the field
    * @param bNotify - notification flag for event generation
    */
   public static void updatePnmFieldValue(String sWndName, String sField, String oValue, boolean bNotify)
   {
      XField oFld = getField(sWndName, sField);
      if(null != oFld)
         updatePnmFieldValue(oFld, oValue, bNotify);
      else
         LOG.error("updatePnmFieldValue - cannot find field object for field" + sField + " on screen " + sWndName );
   }

   /**
    * set the value of the callback
    * @param oFld - the field to update
    * @param strVal - the new value
    * @param bNotify - notification flag for event generation
    */
   public static void updatePnmFieldValue(XField oFld, Object strVal, boolean bNotify)
   {
      if(null != oFld)
      {
         Object[] params = null;
         // With notification the event carries three arguments. Without it, a fourth argument
         // Boolean.FALSE is added. Going through the event distributor, rather than setting the
         // value directly, lets the field's event handling run.
         if(bNotify)
            params = new Object[] { strVal, Boolean.TRUE, Boolean.TRUE};
         else
            params = new Object[] { strVal, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE} ;
         
         PnmEvent ev = new PnmEvent("fld2__value_change", params);

         PnmEventDistributor.generateEvent(ev, oFld);
      }
      else
         LOG.error("updatePnmFieldValue - field object is null");
   }

   /**
    * Disable an XField that is represented on-screen via an associated UI widget, passed as a param.
    * @param oFld XField representation of the UI widget.
    * @param oCmp UI widget from which the associated XField can be retrieved.
    * @param byDependency if bis true then will set the dependency flag to the field implying the disable
    */
   public static void disableField(XField oFld, UIConfigField oCmp, boolean byDependency)
   {
      // When no XField is given, it is taken from the control's callback object.
      if((null == oFld) && (null != oCmp))
         oFld = (XField)oCmp.getCallbackObject();

      if(null != oFld)
      {
         // State 0 is one of the states the fields manager treats as not editable.
         oFld.set_field_state(0);
         if (byDependency)
            oFld.setDisabledByDependency(true);
      }

      // taking care of the UI widget accordingly disabling
      // it
      if(null != oCmp)
         oCmp.setEditable(false);
   }

   /**
    * Enable an XField that is represented by a given visible
    * UI widget passed as a param.
    * @param oFld XField to enable.
    * @param oCmp UI widget corresponding to the XField to enable.
    * @param byDependency if byDependency is true then will enable the field regardless is disabled by dependency or by user. If false then will enable only the ones not disabled by dependency
    */
   public static void enableField(XField oFld, UIConfigField oCmp, boolean byDependency)
   {
      if((null == oFld) && (null != oCmp))
         oFld = (XField)oCmp.getCallbackObject();

      // Without byDependency, a field disabled by dependency stays disabled. Enabling always
      // clears the dependency flag.
      if((null != oFld) && ((true == byDependency) || (false == oFld.getDisabledByDependency())))
      {
         oFld.set_field_state(1);
         oFld.setDisabledByDependency(false);
      }

      // The flag was already cleared when the field was enabled, so this repeats the field
      // decision. A control with no resolvable XField is always enabled.
      if((null != oCmp) && ((null == oFld) || (true == byDependency) || (false == oFld.getDisabledByDependency())))
         oCmp.setEditable(true);
   }
   
   /**
    * Set the enabled flag on the callback and in the UIConfigField
    * @param callback - callback of the UIConfigField
    * @param uiControl - The control used.
    * @param bEnable - enabled the field (set to true)
    */
   public static void changeFieldEnabledStatusFromDependency(XField callback, UIConfigField uiControl, boolean bEnable)
   {
      if(bEnable)
      {
         enableField(callback, uiControl, true);
      }
      else
      {
         disableField(callback, uiControl, true);
      }
   }

   /**
    * This sets a new enum list at the provided ID and sets the value of the field according to the flags
    * @return true if the enum list was changed
    */
   public static boolean changeEnumListInCallback(XField callback, int nEnumId, boolean bUseState, boolean bUseValue)
   {
      boolean bValueChanged = false;
      // Returns false and changes nothing when the list id is unchanged or the callback is null.
      if((callback != null) && (callback.get_enum_list_id() != nEnumId))
      {
         // Value choice: with bUseState, the out-of-enum population value if there is one,
         // otherwise the current value. Without bUseState, the current value only when bUseValue
         // is set. With neither flag, an empty string.
         String setVal = "";
         if(bUseState)
         {
            if(callback.hasOutOfEnumValFromPopulation())
               setVal = callback.getOutOfEnumValFromPopulation();
            else
               setVal = callback.get_current_value();
         }
         else
         {
            if(bUseValue)
               setVal = callback.get_current_value();
         }

         // Build_Enum_Field receives the new list id, the chosen value and bUseState, in that
         // order.
         Object args[] = new Object[3];
         args[0] = new Integer(nEnumId);
         args[1] = setVal;
         args[2] = new Boolean(bUseState);
         callback.setState("Build_Enum_Field", args);
         bValueChanged = true;
      }
      return bValueChanged;
   }

   /**
    * Show a warning message box
    * @param warnMsg - translate message
    * @param windowSource - the window where the message appears
    */
   public static void showWarningMsgBox(String warnMsg, Object windowSource)
   {
      PnmDialog.warning(windowSource, warnMsg);
   }

   /**
    * Show a confirmation message box similar to pnm confirm
    * @param warnMsg - translate message
    * @param windowSource - the window where the message appears
    * @return the result of the confirmation
    */
   public static boolean showConfirmBox(String warnMsg, Object windowSource)
   {
      return PnmDialog.confirm(windowSource, warnMsg);
   }

   /**
    * Show a confirmation message box similar to pnm confirm
    * @param sMsg - translate message
    * @param sTitle - translated title
    * @param windowSource - the window where the message appears
    * @return the result of the yes/no dialog
    */
   public static boolean showYesNoBox( String sMsg, String sTitle, Object windowSource )
   {
      return PnmDialog.showYesNoDialog(windowSource, sMsg, sTitle);
   }

   /**
    * go through the menus and check if at least one is opened
    * @return true if at least one of the menus is opened
    */
   public static boolean isMainMenuOpened()
   {
      boolean menuOpened = false;
      UIWindow mainApplWindow = EngineUtilities.getMainApplicationWindow();
      if(null != mainApplWindow)
      {
         JMenuBar menuList = mainApplWindow.getJMenuBar();
         if(null != menuList)
         {
            // Stops at the first menu whose popup is visible. Null entries, such as non-menu
            // components in the bar, are skipped.
            for(int i = 0; i < menuList.getMenuCount(); ++i)
            {
               if((menuList.getMenu(i) != null) && (menuList.getMenu(i).isPopupMenuVisible()))
               {
                  menuOpened = true;
                  break;
               }
            }
         }
      }
      return menuOpened;
   }
}
