package pnm.ui;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Stand-in for the pnm engine's navigator: a tree of node names under a hidden root. The stand-in
 * translates nothing, so a node's shown name is its untranslated name.
 */
public class UINavigator extends JTree
{
   public UINavigator(Vector<String> vNodeNames)
   {
      super(vNodeNames);
   }

   public void setTreeSelection(String sNodeName)
   {
      for (int nRow = 0; nRow < getRowCount(); ++nRow)
      {
         if (getPathForRow(nRow).getLastPathComponent().toString().equals(sNodeName))
            setSelectionRow(nRow);
      }
   }

   public String getSelectedUntranslatedNodeName()
   {
      TreePath oPath = getSelectionPath();
      return (null == oPath) ? null : oPath.getLastPathComponent().toString();
   }

   public void clearTreeSelection()
   {
      clearSelection();
   }
}
