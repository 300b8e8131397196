// Stand-in: androidx.sqlite's SimpleSQLiteQuery under its shortened name: SQL text and the
// arguments it binds, 1-based, by their type.
package p1;

public final class a_2 implements f_2 {
    private final String sql;
    private final Object[] args;

    public a_2(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public String b() { return sql; }

    @Override
    public void a(e_2 program) {
        if (args == null) return;
        for (int i = 0; i < args.length; i++) {
            Object v = args[i];
            int index = i + 1;
            // Other Number types bind as long and other objects as toString() text here, where
            // SimpleSQLiteQuery throws IllegalArgumentException instead.
            if (v == null) program.G3(index);
            else if (v instanceof byte[]) program.A2(index, (byte[]) v);
            else if (v instanceof Float || v instanceof Double) program.y3(((Number) v).doubleValue(), index);
            else if (v instanceof Number) program.e2(index, ((Number) v).longValue());
            else if (v instanceof Boolean) program.e2(index, ((Boolean) v) ? 1 : 0);
            else program.D2(v.toString(), index);
        }
    }
}
