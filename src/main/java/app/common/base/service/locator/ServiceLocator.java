package app.common.base.service.locator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Services registered under a path; get gives null for a path nothing registered. */
public final class ServiceLocator {

    private static final Map<String, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static void register(String path, Object service) {
        // A second register under the same path replaces the first. A null path or service throws,
        // as ConcurrentHashMap takes no nulls.
        services.put(path, service);
    }

    public static Object get(String path) {
        return services.get(path);
    }
}
