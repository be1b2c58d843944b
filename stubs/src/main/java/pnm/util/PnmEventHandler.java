package pnm.util;

/**
 * Stand-in for the pnm engine: what receives the events the distributor sends to an engine object.
 */
public interface PnmEventHandler
{
   /**
    * @param oEvent - the event
    * @param oSource - the engine object the event concerns
    */
   public void handleEvent(PnmEvent oEvent, Object oSource);
}
