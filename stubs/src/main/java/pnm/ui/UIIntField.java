package pnm.ui;

/**
 * Stand-in for the pnm engine's integer control: a text control that keeps its bounds.
 */
public class UIIntField extends UITextField
{
   private int m_nMinValue;
   private int m_nMaxValue;

   public UIIntField(String sLabel, boolean bEditable, boolean bMandatory, boolean bPassword, String sValue, int nColumns)
   {
      super(sLabel, bEditable, bMandatory, bPassword, sValue, nColumns);
   }

   public void setBoundaryValues(int nMinValue, int nMaxValue)
   {
      m_nMinValue = nMinValue;
      m_nMaxValue = nMaxValue;
   }
}
