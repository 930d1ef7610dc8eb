/*
 * Abstract contract turning one EventPayload.Value into another, with code and reset.
 */
package app.event.base;

public abstract class ValueTransformer {
    public abstract int getCode();

    public abstract void reset();

    public abstract EventPayload.Value transform(EventPayload.Value value);
}
