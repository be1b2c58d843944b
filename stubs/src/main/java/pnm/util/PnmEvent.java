package pnm.util;

/**
 * Stand-in for the pnm engine's event: a name and its arguments.
 */
public class PnmEvent
{
   private final String m_sName;
   private final Object[] m_aoArgs;

   public PnmEvent(String sName, Object[] aoArgs)
   {
      m_sName = sName;
      m_aoArgs = aoArgs;
   }

   public String getName()
   {
      return m_sName;
   }

   public Object[] getArgs()
   {
      return m_aoArgs;
   }
}
