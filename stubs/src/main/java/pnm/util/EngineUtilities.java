package pnm.util;

import pnm.ui.UIWindow;

/**
 * Stand-in for the pnm engine's utilities: the main application window, which the program that
 * creates it registers here, and the class loader of the CSS classes.
 */
public class EngineUtilities
{
   private static UIWindow s_oMainApplicationWindow;

   public static UIWindow getMainApplicationWindow()
   {
      return s_oMainApplicationWindow;
   }

   public static void setMainApplicationWindow(UIWindow oWindow)
   {
      s_oMainApplicationWindow = oWindow;
   }

   public static ClassLoader getCssClassLoader()
   {
      return EngineUtilities.class.getClassLoader();
   }
}
