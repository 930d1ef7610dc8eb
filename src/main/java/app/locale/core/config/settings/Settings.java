/*
 * Implementations supply global switches, the locale and per-key answers, and receive warning and
 * error messages from callers as plain strings.
 */
package app.locale.core.config.settings;

import java.util.Locale;

/** Locale-dependent settings: switches, the locale and per-key overrides. */
public interface Settings {
	boolean isEnabled();

	boolean isReadOnly();

	boolean isPersistent();

	void logWarning(String message);

	Locale getLocale();

	boolean isSupported(String key);

	String getOverride(String key);

	boolean isAllowed(String key);

	void onError(String message);

	String normalizeKey(String key);
}
