// Stand-in: Gson under a placeholder name (fromJson with its arguments swapped), handing on to Gson.
package json;

import com.google.gson.Gson;

public final class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) { return gson.fromJson(json, type); }
}
