// Stand-in: Gson under a shortened name (a = fromJson), handing on to the real library.
package ua;

import com.google.gson.Gson;

public final class h_2 {
    private final Gson gson = new Gson();

    public <T> T a(Class<T> type, String json) { return gson.fromJson(json, type); }
}
