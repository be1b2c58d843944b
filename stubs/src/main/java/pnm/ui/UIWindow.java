package pnm.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;

/**
 * Stand-in for the pnm engine's main application window: a JFrame with its center component.
 */
public class UIWindow extends JFrame
{
   private final Component m_oCenterComponent;

   public UIWindow(String sTitle, Component oCenterComponent)
   {
      super(sTitle);
      m_oCenterComponent = oCenterComponent;
      getContentPane().add(oCenterComponent, BorderLayout.CENTER);
   }

   public Component getCenterComponent()
   {
      return m_oCenterComponent;
   }
}
