// Stand-in for the third-party short-video SDK wrapper (com.tz.gg.thrid.kuaishou), which can't be had
// here: the video module that prepares a video tab's fragment.
package com.tz.gg.thrid.kuaishou;

import androidx.fragment.app.FragmentActivity;

import com.app.core.video.VideoTabParams;
import com.app.core.video.result.VideoFragmentResult;

public interface KuaiShouVideo {
  VideoFragmentResult prepareFragment(FragmentActivity activity, VideoTabParams params);
}
