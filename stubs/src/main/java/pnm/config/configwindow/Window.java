package pnm.config.configwindow;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Stand-in for the pnm engine's window list: every window is kept here when it is created.
 */
public class Window
{
   private static final Vector<Window> s_vInstances = new Vector<Window>();

   protected Window()
   {
      s_vInstances.add(this);
   }

   public static Enumeration getInstances()
   {
      return s_vInstances.elements();
   }
}
