/*
 * Zero-argument Kotlin function object whose shared instance builds a fresh DeepLinkRouter;
 * DeepLinkRouter passes it to its lazy holder.
 */
package app.deeplink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouterFactory extends Lambda<DeepLinkRouter>
        implements Function0<DeepLinkRouter> {

    public static final RouterFactory INSTANCE = new RouterFactory();

    public RouterFactory() {
        super(0);
    }

    @Override
    public final DeepLinkRouter invoke() {
        return new DeepLinkRouter();
    }

}
