/*
 * An empty final class that declares no fields or methods.
 */
package app.effect;

public final class EffectTypeSwitchMap {
}
