package app.common.base.service.foreground.control;

/** Holds the foreground mode that screens select (for example the cleanup page sets 2). */
public final class ForegroundController {

    private static final ForegroundController INSTANCE = new ForegroundController();

    /**
     * The field is volatile, so a mode set by one screen is seen on other threads. It is 0 until
     * set.
     */
    private volatile int mode;

    public static ForegroundController getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
