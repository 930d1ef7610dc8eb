/*
 * Abstract callbacks for close and open, with no shared behavior.
 */
package app.event.base;

public abstract class EventHandler {
    public abstract void onClose();

    public abstract void onOpen();
}
