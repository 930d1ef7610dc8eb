// Stand-in for ARouter's Postcard (com.alibaba:arouter-api): one route request; navigation() resolves it.
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
  private final String path;

  public Postcard(String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  /** The routed Fragment or provider, null for an Activity (started instead) or an unknown path. */
  public Object navigation() {
    return ARouter.getInstance().navigation(this);
  }
}
