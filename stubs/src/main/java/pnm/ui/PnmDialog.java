package pnm.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Stand-in for the pnm engine's message boxes: JOptionPane dialogs over the given window.
 */
public class PnmDialog
{
   public static void warning(Object oWindow, String sMsg)
   {
      JOptionPane.showMessageDialog(asComponent(oWindow), sMsg, "Warning", JOptionPane.WARNING_MESSAGE);
   }

   public static boolean confirm(Object oWindow, String sMsg)
   {
      return JOptionPane.OK_OPTION == JOptionPane.showConfirmDialog(asComponent(oWindow), sMsg, "Confirm",
         JOptionPane.OK_CANCEL_OPTION);
   }

   public static boolean showYesNoDialog(Object oWindow, String sMsg, String sTitle)
   {
      return JOptionPane.YES_OPTION == JOptionPane.showConfirmDialog(asComponent(oWindow), sMsg, sTitle,
         JOptionPane.YES_NO_OPTION);
   }

   private static Component asComponent(Object oWindow)
   {
      return (oWindow instanceof Component) ? (Component) oWindow : null;
   }
}
