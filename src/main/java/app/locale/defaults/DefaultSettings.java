/*
 * Gives fixed answers to Settings: enabled, writable, persistent, the JVM default locale, no key
 * supported, allowed or overridden; warnings and errors are dropped.
 */
package app.locale.defaults;

import java.util.Locale;
import app.locale.core.config.settings.Settings;

public class DefaultSettings implements Settings {
	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	@Override
	public boolean isPersistent() {
		return true;
	}

	@Override
	public void logWarning(String message) {

	}

	@Override
	public Locale getLocale() {
		// Read on each call, so later changes to the JVM default show through.
		return Locale.getDefault();
	}

	@Override
	public boolean isSupported(String key) {
		return false;
	}

	@Override
	public String getOverride(String key) {
		return null;
	}

	@Override
	public boolean isAllowed(String key) {
		return false;
	}

	@Override
	public void onError(String message) {

	}

	@Override
	public String normalizeKey(String key) {
		// Equal keys come back as the same String instance; a null key throws
		// NullPointerException.
		return key.intern();
	}

}
