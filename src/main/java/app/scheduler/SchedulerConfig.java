/*
 * An immutable value holding a Clock and a per-Priority map of settings, rejecting null for either
 * at construction. Equality compares against any SchedulerConfigBase through its accessors, so two
 * implementations with equal clock and values are equal.
 */
package app.scheduler;

import java.util.Map;
import java.util.Objects;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulerConfig extends SchedulerConfigBase {
    public final Clock clock;
    public final Map<Priority, SchedulerConfigBase.Value> values;

    public SchedulerConfig(Clock clock, Map<Priority, SchedulerConfigBase.Value> map) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(map, "Null values");
        this.values = map;
    }

    @Override
    public Clock clock() {
        return this.clock;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof SchedulerConfigBase) && this.clock.equals(((SchedulerConfigBase) obj).clock()) && this.values.equals(((SchedulerConfigBase) obj).values());
    }

    @Override
    public int hashCode() {
        // Combines the clock and values hashes by XOR and multiplication, so configs that are
        // equal by equals() hash the same.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public Map<Priority, SchedulerConfigBase.Value> values() {
        return this.values;
    }

    @Override
    public String toString() {
        // Produces text like SchedulerConfig{clock=..., values=...}.
        StringBuilder sb = new StringBuilder("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }
}
