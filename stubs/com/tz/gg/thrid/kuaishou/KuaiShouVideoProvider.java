// Stand-in for the third-party short-video SDK's routed module (com.tz.gg.thrid.kuaishou): registered at
// "/kuaishouv/video"; with no SDK to play videos it hands back a plain, empty fragment.
package com.tz.gg.thrid.kuaishou;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.app.core.video.VideoTabParams;
import com.app.core.video.result.VideoFragmentResult;

@Route(path = "/kuaishouv/video")
public final class KuaiShouVideoProvider implements KuaiShouVideo, IProvider {
  @Override
  public void init(Context context) {
  }

  @Override
  public VideoFragmentResult prepareFragment(FragmentActivity activity, VideoTabParams params) {
    return new VideoFragmentResult(new Fragment());
  }
}
