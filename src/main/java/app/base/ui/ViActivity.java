package app.base.ui;

/**
 * Activity base of the app's screens that host routed content (home tabs, video tab loading).
 */
public abstract class ViActivity extends LazyViewModelActivity {
}
