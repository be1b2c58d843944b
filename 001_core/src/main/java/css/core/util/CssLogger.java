/*
 * Wraps a java.util.logging Logger named after a class, and traces method entry and exit with that
 * name as the source class.
 */
package css.core.util;

import java.util.logging.Logger;

/**
 * CSS's logger: method entry and exit traces, handed on to java.util.logging.
 */
public class CssLogger
{
   private final Logger m_oLogger;

   private CssLogger(Class oClass)
   {
      m_oLogger = Logger.getLogger(oClass.getName());
   }

   public static CssLogger getCssLogger(Class oClass)
   {
      // Each call makes a new wrapper, but Logger.getLogger gives the same logger for the same
      // name.
      return new CssLogger(oClass);
   }

   public void enter(String sMethod)
   {
      m_oLogger.entering(m_oLogger.getName(), sMethod);
   }

   public void enter(String sMethod, Object[] aoParams)
   {
      m_oLogger.entering(m_oLogger.getName(), sMethod, aoParams);
   }

   public void exit(String sMethod, Object oResult)
   {
      m_oLogger.exiting(m_oLogger.getName(), sMethod, oResult);
   }
}
