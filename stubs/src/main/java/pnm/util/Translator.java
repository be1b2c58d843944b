package pnm.util;

/**
 * Stand-in for the pnm engine's translator. The stand-in has no translation tables, so every text
 * is shown as it is given.
 */
public class Translator
{
   public static String defaultTranslate(int nCategory, String sText)
   {
      return sText;
   }
}
