/*
 * Decides whether the splash screen is suppressed, using the local splash switch, the remote
 * awaken config and the build channel.
 */
package app.launch;

import kotlin.text.StringsKt;

import app.config.AppConfig;
import app.config.remote.ConfigRepository;
import app.config.remote.RemoteConfig;
import app.config.remote.model.AwakenConfig;

public final class LaunchGate {

    public static boolean isViyyChannel() {
        return StringsKt.equals(AppConfig.INSTANCE.getChannel(), "viyy", true);
    }

    public static boolean isSplashSuppressed() {
        if (!AppConfig.INSTANCE.isSplashEnabled()) {
            return true;
        }
        RemoteConfig config = ConfigRepository.INSTANCE.getConfig();
        // Without a remote awaken section, only the viyy channel (any letter case) keeps the
        // splash.
        if (config == null || !config.hasAwakenConfig()) {
            return !isViyyChannel();
        }
        AwakenConfig awaken = config.getAwakenConfig();
        if (awaken != null) {
            // An enabled awaken config suppresses the splash; a section that is reported present
            // but reads as null does not.
            return awaken.isEnabled();
        }
        return false;
    }
}
