/*
 * Holds the suspended state of TBAPoster.sendEventWithRetry between suspension points: the event
 * and poster being worked on, the value it was resumed with, and a label for where to continue.
 */
package analytics.tba;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for TBAPoster.postEvent
@DebugMetadata(c = "com.renrera.valor.sfwf.tba.TBAPoster", f = "TBAPoster.kt", l = {155, 156, 157, 207}, m = "postEvent")
public final class PostEventContinuation extends ContinuationImpl {
    public final TBAPoster poster;
    public Object savedEvent;
    public Object result;
    public int label;
    public Object savedPoster;

    public PostEventContinuation(TBAPoster poster, Continuation<? super PostEventContinuation> continuation) {
        super((Continuation) continuation);
        this.poster = poster;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this object as being resumed so it is reused, while the lower bits
        // keep the suspension point.
        label |= Integer.MIN_VALUE;
        return poster.sendEventWithRetry((room.TBAEvent) savedEvent, this);
    }
}
