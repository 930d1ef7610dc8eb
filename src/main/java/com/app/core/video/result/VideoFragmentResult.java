package com.app.core.video.result;

import androidx.fragment.app.Fragment;

/** A video tab fragment the video module prepared. */
public final class VideoFragmentResult {

    private final Fragment fragment;

    /**
     * The fragment is held as given; nothing here attaches it.
     */
    public VideoFragmentResult(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
