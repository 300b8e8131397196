// Stand-in: the Google measurement SDK's flag service holder under a placeholder name: list() is a
// list flag's current value, empty while no remote configuration has set one.
package services;

import java.util.Collections;
import java.util.List;

public final class ServiceHolder {
    public static final ServiceHolder instance = new ServiceHolder();
    private final Service service = new Service();

    public Service service() { return service; }

    public static final class Service {
        public List<Object> list() { return Collections.emptyList(); }
    }
}
