/*
 * Offers one shared check whose result is simply whether UserState reports the user as ad-free.
 */
package app.weather.cache;

import org.jetbrains.annotations.NotNull;

import app.core.account.state.UserState;

public final class AdGate {

    @NotNull
    public static final AdGate instance = new AdGate();

    public final boolean isAdAvailable() {
        return UserState.instance.isAdFree();
    }
}
