/*
 * Checks that LevelLogger forwards a two-argument call to its sink. The sink receives the logger's
 * level and flags first, then the message, then the two values, then null as the third argument.
 * The message is the last argument to logWithTwoArgs.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TracingTest {
    @Test
    public void levelLoggerPassesItsLevelAndTheMessageFirst() {
        List<Object> seen = new ArrayList<>();
        c2_2 sink = new c2_2() {
            @Override
            public void p(int level, boolean withStack, boolean async, String message, Object a1, Object a2, Object a3) {
                seen.addAll(Arrays.asList(level, withStack, async, message, a1, a2, a3));
            }
        };
        // Level 5, withStack true and async false. key is the message.
        new LevelLogger(sink, 5, true, false).logWithTwoArgs("v1", "v2", "key");
        assertEquals(Arrays.asList(5, true, false, "key", "v1", "v2", null), seen);
    }
}
