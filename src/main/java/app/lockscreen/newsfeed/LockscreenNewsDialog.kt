/*
 * Shows a lockscreen pop-up that embeds a news feed fragment and offers close and open-news
 * buttons. On activity creation it finds the news tab config and builds its fragment through
 * TabFragmentLoader on a work scheduler; if that fails, FeedLoader builds a feed from the tab's
 * feed config or from defaults. The fragment is added to the container on the main thread, and the
 * subscription is disposed in onDestroyView. A boolean argument set by newInstance decides whether
 * the bottom layout is shown.
 */
package app.lockscreen.newsfeed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import com.library.core.app.base.ui.AppRegistry
import com.library.core.app.base.ui.BaseBindingFragment
import app.base.ui.LazyViewModelActivity
import com.library.core.app.util.log.Logger
import com.feature.lockscreen.bridge.host.NewsEntryProvider
import com.feature.lockscreen.common.config.ConfigRepository
import com.feature.lockscreen.common.config.model.NewsFeedConfig
import com.feature.lockscreen.common.config.model.TabConfig
import com.feature.lockscreen.common.stats.Analytics
import com.feature.lockscreen.news.feed.NewsFeedDefaults
import com.feature.lockscreen.news.feed.NewsFeedLoader
import com.feature.lockscreen.news.feed.R
import com.feature.lockscreen.news.feed.databinding.LscLayoutDialogLockscreenBinding
import com.feature.lockscreen.news.ui.NewsLog
import app.router.fragment.TabFragmentLoader

class LockscreenNewsDialog : BaseBindingFragment<LscLayoutDialogLockscreenBinding>() {

    // The feed load of the current view, disposed with that view.
    private var feedLoad: Disposable? = null

    /**
     * Serves as the error fallback in onActivityCreated, turning a feed config into a feed
     * fragment.
     */
    inner class FeedLoader(
            private val givenConfig: NewsFeedConfig?
    ) {

        /**
         * Returns the given config if present; otherwise builds a default config and logs a
         * warning again on every read.
         */
        val config: NewsFeedConfig
            get() {
                if (givenConfig != null) {
                    return givenConfig
                } else {
                    val backupCfg = NewsFeedDefaults.defaultConfig()
                    NewsLog.logger().warn("news feed source is null. use default cfg!")
                    return backupCfg
                }
            }

        /**
         * Needs the fragment attached to an activity, because requireActivity throws otherwise;
         * each loaded item becomes a fragment through createFragment.
         */
        fun loadFeed(): Observable<Fragment> {
            val adData = NativeAdData(this@LockscreenNewsDialog, requireActivity() as LazyViewModelActivity)
            return NewsFeedLoader(requireActivity(), "", config, true).load().map {
                it.createFragment()
            }
        }
    }

    companion object {

        /**
         * Stores the flag under "switch_param", which onActivityCreated reads to show or hide
         * lockBottomLyt.
         */
        fun newInstance(switchParam: Boolean): LockscreenNewsDialog {
            val args = Bundle().apply {
                putBoolean("switch_param", switchParam)
            }
            return LockscreenNewsDialog().apply {
                arguments = args
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LscLayoutDialogLockscreenBinding {
        return LscLayoutDialogLockscreenBinding.inflate(inflater, parent, false)
    }

    override fun onPageVisible() {
        super.onPageVisible()
        Analytics.track("pop_page_show")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val hotNewsCfg = findNewsTab()
        feedLoad = TabFragmentLoader(hotNewsCfg, requireActivity(), false, false, true)
                .run{
                    // Read before subscribing so the fallback loads a feed from the same loader's
                    // feed config.
                    val feedConfig = newsFeedConfig
                    createTabFragments()
                            .onErrorResumeNext {
                                FeedLoader(feedConfig).loadFeed()
                            }
                            .subscribeOn(workScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribeBy(onError = { e ->
                    Logger.error(e, "new load error")
                }) { fragment: Fragment ->
                    with(childFragmentManager.beginTransaction()) {
                        // Each emission adds a fragment tagged "newsFeed", so two emissions would
                        // place two fragments in the container.
                        add(R.id.container, fragment, "newsFeed")
                        commit()
                    }
                    NewsLog.logger().debug("add newsFeed")
                }
        with(binding) {
            closeBtn.setOnClickListener {
                Analytics.track("pop_close_click")
                requireActivity().finish()
            }
            // A missing argument reads as false, so lockBottomLyt is hidden unless newInstance
            // passed true.
            lockBottomLyt.visibility = if (arguments?.getBoolean("switch_param", false) == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            newsBtn.setOnClickListener {
                val slave = AppRegistry.getInstance().delegate()
                // If the registry delegate is not a NewsEntryProvider, the click does nothing: no
                // tracking, no launch, and the pop-up stays open.
                if (slave is NewsEntryProvider) {
                    Analytics.track("pop_button_click")
                    val intent = Intent().apply {
                        data = Uri.parse("news")
                    }
                    slave.launcher().launch(requireContext(), intent)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops a pending load, so its callback cannot commit a transaction after the
        // view is gone.
        feedLoad?.dispose()
    }

    // First configured tab whose type is "4", checked in slot order.
    fun findNewsTab(): TabConfig.Item? {
        // Returns null when there is no current config, no tab config, or no slot of type "4"; if
        // several match, the earliest slot wins.
        return ConfigRepository.current()?.run {
            tabConfig()?.let {
                when {
                    it.firstTab()?.type == "4" -> it.firstTab()
                    it.secondTab()?.type == "4" -> it.secondTab()
                    it.thirdTab()?.type == "4" -> it.thirdTab()
                    it.fourthTab()?.type == "4" -> it.fourthTab()
                    else -> null
                }
            }
        }
    }
}
