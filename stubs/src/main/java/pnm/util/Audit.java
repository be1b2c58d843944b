package pnm.util;

import java.util.logging.Logger;

/**
 * Stand-in for the pnm engine's audit trail: each entry is handed on to java.util.logging.
 */
public class Audit
{
   private static final Logger LOG = Logger.getLogger(Audit.class.getName());

   public static void audit(int nCode, String sFile, String sMsg)
   {
      LOG.fine(nCode + " " + sFile + ": " + sMsg);
   }
}
