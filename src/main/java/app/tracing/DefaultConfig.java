package app.tracing;

import b7.wb_2;

import app.tracing.n1_2;
import app.tracing.p1_2;

import java.util.List;

/**
 * Stateless singleton; use INSTANCE.
 */
public final class DefaultConfig implements n1_2 {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    @Override
    public final Object a_6() {
        List list = p1_2.a;
        return wb_2.x.a_6().c();
    }
}
