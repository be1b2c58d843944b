package pnm.ui;

/**
 * Stand-in for the pnm engine's decimal control: a text control that keeps its bounds.
 */
public class UIFloatField extends UITextField
{
   private double m_dMinValue;
   private double m_dMaxValue;

   public UIFloatField(String sLabel, boolean bEditable, boolean bMandatory, boolean bPassword, String sValue, int nColumns)
   {
      super(sLabel, bEditable, bMandatory, bPassword, sValue, nColumns);
   }

   public void setBoundaryValues(double dMinValue, double dMaxValue)
   {
      m_dMinValue = dMinValue;
      m_dMaxValue = dMaxValue;
   }
}
