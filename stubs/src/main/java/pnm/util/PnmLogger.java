package pnm.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the pnm engine's logger: every call is handed on to java.util.logging.
 */
public class PnmLogger
{
   private final Logger m_oLogger;

   private PnmLogger(Class oClass)
   {
      m_oLogger = Logger.getLogger(oClass.getName());
   }

   public static PnmLogger getPnmLogger(Class oClass)
   {
      return new PnmLogger(oClass);
   }

   public void enter(String sMethod, Object... aoParams)
   {
      m_oLogger.entering(m_oLogger.getName(), sMethod, aoParams);
   }

   public void exit(String sMethod)
   {
      m_oLogger.exiting(m_oLogger.getName(), sMethod);
   }

   public void exit(String sMethod, Object oResult)
   {
      m_oLogger.exiting(m_oLogger.getName(), sMethod, oResult);
   }

   public void error(String sMsg)
   {
      m_oLogger.severe(sMsg);
   }

   public void warn(String sMsg)
   {
      m_oLogger.warning(sMsg);
   }

   public void trace(String sMsg)
   {
      m_oLogger.log(Level.FINEST, sMsg);
   }
}
