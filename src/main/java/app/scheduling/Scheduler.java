package app.scheduling;

import workmodel.WifiWorkInfo;

/**
 * Takes work items to run now; the tracker hands each delayed item to it when its delay is over.
 */
public interface Scheduler {
    void schedule(WifiWorkInfo... work);
}
