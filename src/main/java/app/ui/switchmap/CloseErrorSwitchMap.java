/*
 * An empty final class that declares no fields or methods.
 */
package app.ui.switchmap;

public final class CloseErrorSwitchMap {
}
