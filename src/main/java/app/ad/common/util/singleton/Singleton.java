/*
 * Reflective per-class instance cache: the first getInstance for a class builds it, and later
 * calls return that same object.
 */
package app.ad.common.util.singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per subclass, made with its no-arg constructor on first use.
 */
public class Singleton {

    private static final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Synchronized so two threads never build two instances; a failing constructor stores nothing,
     * so the next call tries again.
     */
    public static synchronized Object getInstance(Class<?> cls) {
        Object instance = instances.get(cls);
        if (instance == null) {
            try {
                instance = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            instances.put(cls, instance);
        }
        return instance;
    }
}
