/*
 * An abstract source of upload timing: a subclass supplies the clock and a map from Priority to a
 * Value, which holds two longs fixed at construction.
 */
package app.scheduler;

import java.util.Map;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

/** Upload scheduling settings: a clock and one Value per priority. */
public abstract class SchedulerConfigBase {
    public abstract Clock clock();

    public abstract Map<Priority, Value> values();

    /** The base delay and the longest allowed delay for one priority, in milliseconds. */
    public static final class Value {
        public final long delta;
        public final long maxAllowedDelay;

        public Value(long delta, long maxAllowedDelay) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
        }
    }
}
