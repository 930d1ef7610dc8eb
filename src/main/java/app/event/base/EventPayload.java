package app.event.base;

/**
 * A payload passed between event steps; ValueTransformer maps its values.
 */
public final class EventPayload {
    /**
     * This is an empty marker type with no fields to carry data.
     */
    public static final class Value {
    }
}
