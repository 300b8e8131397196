/*
 * Drives CreateCoroutine and UndispatchedCoroutine by hand. A completion records each result it
 * receives, so a test can see what the block returned and when it finished.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutinesTest {
    private final List<Object> results = new ArrayList<>();
    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { results.add(result); }
    };

    @Test
    public void runsTheBlockWithItsReceiverAndResumesCompletion() {
        // This block returns at once, and its value becomes the result passed to completion.
        Function2<String, Continuation<Object>, Object> length = (s, c) -> s.length();

        // resumeWith(Unit) starts the block with its receiver, so abc gives 3 and abcd gives 4.
        new CreateCoroutine<>("abc", completion, length).resumeWith(Unit.INSTANCE);
        new UndispatchedCoroutine<>(completion, EmptyCoroutineContext.INSTANCE, length, "abcd").resumeWith(Unit.INSTANCE);

        assertEquals(List.of(3, 4), results);
    }

    @Test
    public void aSuspendedBlockCompletesWhenResumed() {
        List<Continuation<Object>> suspended = new ArrayList<>();
        // Returning COROUTINE_SUSPENDED marks the block as not finished, and its continuation is
        // saved so it can be resumed later.
        Function2<String, Continuation<Object>, Object> suspending = (s, c) -> {
            suspended.add(c);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };

        new CreateCoroutine<>("abc", completion, suspending).resumeWith(Unit.INSTANCE);
        // The block is suspended, so completion has not been called yet.
        assertTrue(results.isEmpty());
        // Resuming the saved continuation with done finishes the coroutine, and that value reaches
        // completion.
        suspended.get(0).resumeWith("done");

        assertEquals(List.of("done"), results);
    }
}
