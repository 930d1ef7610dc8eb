package app.core.account.state;

/**
 * The user's paid (ad-free) state. No account service is reachable here, so the user is not ad-free unless
 * setAdFree is called.
 */
public final class UserState {

    public static final UserState instance = new UserState();

    /**
     * This is volatile, so a change on one thread shows on others. It is false until
     * setAdFree(true).
     */
    private volatile boolean adFree;

    public boolean isAdFree() {
        return adFree;
    }

    public void setAdFree(boolean adFree) {
        this.adFree = adFree;
    }
}
