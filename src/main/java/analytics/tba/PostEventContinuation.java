package analytics.tba;

import ac.d_2;
import cc.c_2;
import cc.e_2;

// Continuation state for TBAPoster.postEvent
@e_2(c = "com.renrera.valor.sfwf.tba.TBAPoster", f = "TBAPoster.kt", l = {155, 156, 157, 207}, m = "postEvent")
public final class PostEventContinuation extends c_2 {
    public final TBAPoster poster;
    public Object savedEvent;
    public Object result;
    public int label;
    public Object savedPoster;

    public PostEventContinuation(TBAPoster poster, d_2<? super PostEventContinuation> continuation) {
        super(continuation);
        this.poster = poster;
    }

    @Override 
    public final Object f(Object obj) {
        result = obj;
        // Setting the sign bit marks a resumed call, so postEvent continues from the saved label
        // instead of starting over.
        label |= Integer.MIN_VALUE;
        return poster.sendEventWithRetry((room.TBAEvent) savedEvent, this);
    }
}
