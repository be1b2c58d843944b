package pnm.newgui.common;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import pnm.util.PnmLogger;

/**
 * Ties the internal frame of a new gui window to its navigator tree node: activating the frame
 * selects the node, closing the frame clears the selection of the node.
 */
public class FrameEventsHandler extends InternalFrameAdapter
{
   private static final PnmLogger LOG = PnmLogger.getPnmLogger(FrameEventsHandler.class);

   private final String m_sTreeNodeName;
   private final JInternalFrame m_oFrame;

   /**
    * @param sTreeNodeName - the full tree node name
    * @param oFrame - the internal frame of the window
    */
   public FrameEventsHandler(String sTreeNodeName, JInternalFrame oFrame)
   {
      m_sTreeNodeName = sTreeNodeName;
      m_oFrame = oFrame;
   }

   @Override
   public void internalFrameActivated(InternalFrameEvent e)
   {
      LOG.enter("internalFrameActivated", m_sTreeNodeName);
      NewGuiUtilities.setTreeSelection(m_sTreeNodeName);
      LOG.exit("internalFrameActivated");
   }

   @Override
   public void internalFrameClosed(InternalFrameEvent e)
   {
      LOG.enter("internalFrameClosed", m_sTreeNodeName);
      NewGuiUtilities.clearTreeSelection(m_sTreeNodeName);
      // the closed frame is not used again
      m_oFrame.removeInternalFrameListener(this);
      LOG.exit("internalFrameClosed");
   }
}
