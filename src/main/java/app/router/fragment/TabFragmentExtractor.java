/*
 * Maps a VideoFragmentResult to the Fragment it holds. The one shared instance, built in the
 * static initializer, is the last map step in TabFragmentLoader2.
 */
package app.router.fragment;

import androidx.fragment.app.Fragment;

import com.app.core.video.result.VideoFragmentResult;

import io.reactivex.rxjava3.functions.Function;

public final class TabFragmentExtractor implements Function<VideoFragmentResult, Fragment> {

  public static final TabFragmentExtractor INSTANCE;

  @Override
  public final Fragment apply(VideoFragmentResult result) {
    return result.getFragment();
  }

  static {
      INSTANCE = new TabFragmentExtractor();
  }

}
