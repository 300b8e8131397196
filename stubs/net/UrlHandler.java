// Stand-in: okhttp's CookieJar under a placeholder name (load = loadForRequest, save =
// saveFromResponse).
package net;

import java.util.List;

public interface UrlHandler {
    void load(Url url);

    void save(Url url, List<?> values);
}
