package pnm.navigation;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the pnm engine's navigator tree node: a node is registered under its keys when it is
 * created and names the new-gui class that shows it.
 */
public class TreeNode
{
   private static final Map<String, TreeNode> s_mapNodesByKeys = new HashMap<String, TreeNode>();

   private final String m_sNewGuiClassName;

   public TreeNode(String sKeys, String sNewGuiClassName)
   {
      m_sNewGuiClassName = sNewGuiClassName;
      s_mapNodesByKeys.put(sKeys, this);
   }

   public static TreeNode getByKeys(String sKeys)
   {
      return s_mapNodesByKeys.get(sKeys);
   }

   public String getNewGuiClassName()
   {
      return m_sNewGuiClassName;
   }
}
