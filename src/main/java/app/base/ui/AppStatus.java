package app.base.ui;

/** App-wide state: whether any activity of the app is in the foreground. */
public interface AppStatus {
    boolean isForeground();
}
