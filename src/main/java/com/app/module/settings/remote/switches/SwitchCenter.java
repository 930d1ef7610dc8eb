package com.app.module.settings.remote.switches;

/**
 * The remote switch center; its state is off until the remote settings turn it on.
 */
public final class SwitchCenter {
    private static final SwitchCenter INSTANCE = new SwitchCenter();

    /**
     * One State for the whole process, so callers may keep the reference.
     */
    private final State state = new State();

    private SwitchCenter() {
    }

    public static SwitchCenter getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    public static final class State {
        /**
         * Volatile so a change made on one thread is seen by readers on another.
         */
        private volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
