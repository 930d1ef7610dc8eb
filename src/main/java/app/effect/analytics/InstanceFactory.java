/*
 * A zero-argument Kotlin function object that builds a new NewUserPrefs; NewUserPrefs passes it to
 * LazyKt.lazy, which runs it on first access.
 */
package app.effect.analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<NewUserPrefs> implements Function0<NewUserPrefs> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final NewUserPrefs invoke() {
        return new NewUserPrefs(null);
    }
}
