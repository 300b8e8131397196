/*
 * A single-method interface; schedule takes varargs, so one call can pass any number of WorkSpec
 * items, or none.
 */
package app.scheduling;

import androidx.work.impl.model.WorkSpec;

/**
 * Takes work items to run now; the tracker hands each delayed item to it when its delay is over.
 */
public interface Scheduler {
    void schedule(WorkSpec... work);
}
