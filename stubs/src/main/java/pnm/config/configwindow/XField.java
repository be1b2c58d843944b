package pnm.config.configwindow;

import java.util.Vector;

import pnm.ui.UIConfigField;
import pnm.ui.UITextField;
import pnm.util.PnmEvent;
import pnm.util.PnmEventHandler;

/**
 * Stand-in for the pnm engine's configuration field: it holds the state it is given. Nothing is
 * read from metadata files.
 */
public class XField implements PnmEventHandler
{
   public static final int TEXT_FIELD_TYPE = 0;
   public static final int INTEGER_FIELD_TYPE = 1;
   public static final int ENUM_FIELD_TYPE = 2;

   private final String m_sName;
   private final String m_sLabelCode;
   private final String m_sSavedValue;
   private final int m_nFieldType;
   private String m_sCurrentValue;
   private UIConfigField m_oDefaultControl;
   private int m_nFieldState = 1;
   private boolean m_bDisabledByDependency;
   private int m_nEnumListId;
   private String m_sOutOfEnumValFromPopulation;
   protected Vector m_vEnumLabels;
   protected Vector m_vEnumValues;
   protected int m_nInitialValue;
   private int m_nIndicator;
   private XWindow m_oWindow;
   private int m_nColumnId = -1;
   private int m_nIntegerOperator;
   private int m_nIntegerOperand;
   private int m_nMinValue;
   private int m_nMaxValue;
   private int m_nIsValid = 1;

   public XField(String sName, String sLabelCode, String sValue)
   {
      this(sName, sLabelCode, sValue, TEXT_FIELD_TYPE);
   }

   protected XField(String sName, String sLabelCode, String sValue, int nFieldType)
   {
      m_sName = sName;
      m_sLabelCode = sLabelCode;
      m_sSavedValue = sValue;
      m_sCurrentValue = sValue;
      m_nFieldType = nFieldType;
   }

   /**
    * fld2__value_change: the value becomes the current value. Unless a fourth argument FALSE asks
    * for no notification, the field's window hears of the change.
    */
   public void handleEvent(PnmEvent oEvent, Object oSource)
   {
      Object[] aoArgs = oEvent.getArgs();
      if ("fld2__value_change".equals(oEvent.getName()))
      {
         set_current_value(String.valueOf(aoArgs[0]));
         if (((aoArgs.length < 4) || Boolean.TRUE.equals(aoArgs[3])) && (null != m_oWindow))
            m_oWindow.handleEvent(oEvent, this);
      }
   }

   public String get_field_name()
   {
      return m_sName;
   }

   public String get_field_label_code()
   {
      return m_sLabelCode;
   }

   public String get_current_value()
   {
      return m_sCurrentValue;
   }

   public void set_current_value(String sValue)
   {
      m_sCurrentValue = sValue;
   }

   public String get_saved_value()
   {
      return m_sSavedValue;
   }

   public int get_field_type()
   {
      return m_nFieldType;
   }

   /**
    * @return the default control the engine made for the field, made when first asked for
    */
   public Object get_field_id()
   {
      if (null == m_oDefaultControl)
      {
         m_oDefaultControl = createDefaultControlInstance(m_sLabelCode);
         m_oDefaultControl.setCallbackObject(this, null);
      }
      return m_oDefaultControl;
   }

   public UIConfigField createDefaultControlInstance(String sLabel)
   {
      return new UITextField(sLabel, true, false, false, m_sCurrentValue, 20);
   }

   public int get_field_state()
   {
      return m_nFieldState;
   }

   public void set_field_state(int nState)
   {
      m_nFieldState = nState;
   }

   public boolean getDisabledByDependency()
   {
      return m_bDisabledByDependency;
   }

   public void setDisabledByDependency(boolean bDisabled)
   {
      m_bDisabledByDependency = bDisabled;
   }

   public int get_enum_list_id()
   {
      return m_nEnumListId;
   }

   /**
    * Build_Enum_Field {Integer list id, String value, Boolean use state}: the field takes the list
    * id and the value. The stand-in has no enum lists to load for the id.
    */
   public void setState(String sState, Object[] aoArgs)
   {
      if ("Build_Enum_Field".equals(sState))
      {
         m_nEnumListId = ((Integer) aoArgs[0]).intValue();
         set_current_value((String) aoArgs[1]);
      }
   }

   public boolean hasOutOfEnumValFromPopulation()
   {
      return null != m_sOutOfEnumValFromPopulation;
   }

   public String getOutOfEnumValFromPopulation()
   {
      return m_sOutOfEnumValFromPopulation;
   }

   public void setOutOfEnumValFromPopulation(String sValue)
   {
      m_sOutOfEnumValFromPopulation = sValue;
   }

   public Vector getEnumLabels()
   {
      return m_vEnumLabels;
   }

   public Vector getEnumValues()
   {
      return m_vEnumValues;
   }

   public int getInitialValue()
   {
      return m_nInitialValue;
   }

   public int getIndicator()
   {
      return m_nIndicator;
   }

   public void setIndicator(int nIndicator)
   {
      m_nIndicator = nIndicator;
   }

   public XWindow getWindowInstance()
   {
      return m_oWindow;
   }

   public void setWindowInstance(XWindow oWindow)
   {
      m_oWindow = oWindow;
   }

   public int get_column_id()
   {
      return m_nColumnId;
   }

   public void set_column_id(int nColumnId)
   {
      m_nColumnId = nColumnId;
   }

   public int get_integer_operator()
   {
      return m_nIntegerOperator;
   }

   public int get_integer_operand()
   {
      return m_nIntegerOperand;
   }

   /**
    * @param nOperator - 1 divide, 2 multiply, 3 add, 4 subtract
    * @param nOperand - the operand
    */
   public void set_integer_operation(int nOperator, int nOperand)
   {
      m_nIntegerOperator = nOperator;
      m_nIntegerOperand = nOperand;
   }

   public int get_min_value()
   {
      return m_nMinValue;
   }

   public void set_min_value(int nMinValue)
   {
      m_nMinValue = nMinValue;
   }

   public int get_max_value()
   {
      return m_nMaxValue;
   }

   public void set_max_value(int nMaxValue)
   {
      m_nMaxValue = nMaxValue;
   }

   public int get_is_valid()
   {
      return m_nIsValid;
   }

   public void set_is_valid(int nIsValid)
   {
      m_nIsValid = nIsValid;
   }

   /**
    * The stand-in shows no error message for a field.
    */
   public void handleError(boolean bShow)
   {
   }
}
