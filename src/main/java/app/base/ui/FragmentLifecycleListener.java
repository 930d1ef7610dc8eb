package app.base.ui;

/** Told when a {@link BaseFragment} that holds it in its listenerHolder pauses or resumes. */
public interface FragmentLifecycleListener {
    void onFragmentPaused(BaseFragment fragment);

    void onFragmentResumed(BaseFragment fragment);
}
