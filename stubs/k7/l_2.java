// Stand-in: Google Play services' Tasks.forResult under its shortened name: a finished, successful task.
package k7;

public final class l_2 {
    private l_2() {}

    public static i_2 e(final Object result) {
        return new i_2() {
            @Override
            public boolean m() { return true; }

            @Override
            public Object j() { return result; }
        };
    }
}
