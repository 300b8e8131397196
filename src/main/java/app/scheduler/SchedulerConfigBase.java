package app.scheduler;

import java.util.Map;

/** Upload scheduling settings: a clock and one Value per priority. */
public abstract class SchedulerConfigBase {
    public abstract l5.a_2 clock();

    public abstract Map<z4.d_2, Value> values();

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
