package app.base.ui;

/** Told when a {@link BaseFragment} that holds it in its resultHolder pauses or resumes. */
public interface FragmentLifecycleListener {
    void onFragmentPaused(BaseFragment fragment);

    void onFragmentResumed(BaseFragment fragment);
}
