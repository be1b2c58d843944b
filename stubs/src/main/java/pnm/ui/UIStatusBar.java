package pnm.ui;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Stand-in for the pnm engine's status bar: a line of text at the bottom of a dialog.
 */
public class UIStatusBar extends JLabel
{
   public UIStatusBar()
   {
      super(" ");
      setBorder(BorderFactory.createLoweredBevelBorder());
   }
}
