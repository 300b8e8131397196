package app.scheduler;

import java.util.Map;
import java.util.Objects;

/**
 * Value holder. Both clock and values must be non-null.
 */
public final class SchedulerConfig extends SchedulerConfigBase {
    public final l5.a_2 clock;
    public final Map<z4.d_2, SchedulerConfigBase.Value> values;

    public SchedulerConfig(l5.a_2 clock2, Map<z4.d_2, SchedulerConfigBase.Value> map) {
        Objects.requireNonNull(clock2, "Null clock");
        this.clock = clock2;
        Objects.requireNonNull(map, "Null values");
        this.values = map;
    }

    @Override
    public l5.a_2 clock() {
        return this.clock;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any SchedulerConfigBase with an equal clock and equal values, so
        // hashCode must use only those two.
        return (obj instanceof SchedulerConfigBase) && this.clock.equals(((SchedulerConfigBase) obj).clock()) && this.values.equals(((SchedulerConfigBase) obj).values());
    }

    @Override
    public int hashCode() {
        // The hash folds in clock first and values second, using the multiplier 1000003.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public Map<z4.d_2, SchedulerConfigBase.Value> values() {
        return this.values;
    }

    @Override
    public String toString() {
        StringBuilder a = new StringBuilder("SchedulerConfig{clock=");
        a.append(this.clock);
        a.append(", values=");
        a.append(this.values);
        a.append("}");
        return a.toString();
    }
}
