/*
 * Singleton n1_2 whose a_6 reads its value from wb_2.x on every call.
 */
package app.tracing;

import b7.wb_2;

import app.tracing.n1_2;

public final class DefaultConfig implements n1_2 {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    @Override
    public final Object a_6() {
        return wb_2.x.a_6().c();
    }
}
