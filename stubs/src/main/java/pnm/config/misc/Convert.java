package pnm.config.misc;

/**
 * Stand-in for the pnm engine's value conversion. The stand-in has no field metadata, so a
 * database value is shown as its decimal text.
 */
public class Convert
{
   public static String dbValToUIVal(int nFieldType, int nDbValue)
   {
      return String.valueOf(nDbValue);
   }
}
