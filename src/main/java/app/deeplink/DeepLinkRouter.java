/*
 * Maps deep-link path prefixes to router strings and hands the matching router to a callback. One
 * shared instance is built lazily through RouterFactory. register stores a prefix and returns that
 * shared instance. intercept scans the stored prefixes for one the path starts with.
 */
package app.deeplink;

import java.util.HashMap;

import app.base.log.VLog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class DeepLinkRouter {

    public static final Companion companion = new Companion(null);

    /**
     * Synchronized lazy initialization means concurrent first reads still create only one router.
     */
    public static final Lazy<DeepLinkRouter> routerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            RouterFactory.INSTANCE
    );

    public DeepLinkRouter() {
    }

    public final HashMap<String, String> routes = new HashMap<>();

    public static Lazy<DeepLinkRouter> getRouterLazy() {
        return routerLazy;
    }

    /**
     * Register DeepLink path.
     */
    public synchronized DeepLinkRouter register(String deepLink, String router) {
        routes.put(deepLink, router);
        Companion.getLogger(companion).info("register: " + routes);
        // Returns the shared lazy instance rather than this, so chained calls on a separately
        // constructed router reach the shared one.
        return companion.getRouter();
    }

    public void intercept(String path, Function1<? super String, Unit> block) {
        for (String key : routes.keySet()) {
            // the first matching key found decides
            if (StringsKt.startsWith(path, key, false)) {
                String router = routes.get(key);
                if (router == null) {
                    router = "";
                }
                // An empty or null route stops the search instead of trying the remaining keys.
                if (router.length() != 0) {
                    Companion.getLogger(companion).info( path + " intercept suc ->"+router);
                    block.invoke(router);
                    return;
                }
                break;
            }
        }
        Companion.getLogger(companion).warn(path + " intercept fail: IDeepLink not found intercept path");
        // block runs once per call: here it gets an empty string because nothing usable matched.
        block.invoke("");
    }

    static public final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        static public VLog.Scope getLogger(Companion self) {
            return self.createLogger();
        }

        public VLog.Scope createLogger() {
            return VLog.scoped("DeepLinkDispatchProxy");
        }

        public DeepLinkRouter getRouter() {
            return DeepLinkRouter.getRouterLazy().getValue();
        }
    }
}
