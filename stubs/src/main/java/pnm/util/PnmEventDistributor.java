package pnm.util;

/**
 * Stand-in for the pnm engine's event distributor: the event goes straight to its target.
 */
public class PnmEventDistributor
{
   public static void generateEvent(PnmEvent oEvent, Object oTarget)
   {
      if (oTarget instanceof PnmEventHandler)
         ((PnmEventHandler) oTarget).handleEvent(oEvent, oTarget);
   }
}
