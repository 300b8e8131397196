// Stand-in: datatransport's TimeModule_EventClockFactory (the wall clock) under its shortened name;
// a_2.a is its InstanceHolder.
package l5;

public final class b_2 implements e5.b_2<l5.a_2> {
    @Override
    public l5.a_2 get() { return System::currentTimeMillis; }

    public static final class a_2 {
        public static final b_2 a = new b_2();
    }
}
