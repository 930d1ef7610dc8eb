/*
 * Builds the list behind a menu screen and opens the entry a user taps. filterAndLoadItems drops
 * repository items whose remote feature switch is off and passes the rest to postMenuItems.
 * postMenuItems appends the extra, header and section rows and publishes the result on listData.
 * openItem sends items with mark 1 through a rewarded video dialog, whose AdStatusConsumer later
 * calls dispatchItemClick; other items are dispatched at once. dispatchItemClick clears the item's
 * mark, saves menuItems through resetMenuItems, reports the position on countData, then routes by
 * type to a game or page launcher.
 */
package app.mine.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.adkit.ui.dialog.base.AdDialog;
import com.adkit.ui.tags.source.DialogTags;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.ad.callback.AdStatusListener;
import com.app.ad.sdk.api.status.model.AdStatus;
import com.app.core.arch.viewmodel.BaseViewModel;
import com.app.core.config.KSConfig;
import com.app.core.util.toast.Toasts;
import com.app.feature.mine.common.log.LOG;
import com.app.feature.mine.data.MineRepository;
import com.app.feature.mine.model.ApkMenuItem;
import com.app.feature.mine.model.MineItem;
import com.app.feature.mine.stats.event.MineEvents;
import com.app.feature.mine.web.page.WebViewActivity;
import com.app.module.launcher.MenuPageLauncher;
import com.app.module.settings.remote.switches.SwitchCenter;
import com.app.module.video.dialog.VideoAdDialogs;
import com.common.remote.config.model.AppConfig;
import com.common.remote.config.model.ConfigStore;
import com.common.remote.config.model.feature.FeatureSwitches;
import com.common.remote.service.ServiceFinder;
import com.tz.gg.pipe.h5.H5Play;
import com.tz.gg.pipe.web.IDownloader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class MineViewModel extends BaseViewModel {
    public final MineRepository repository;
    /**
     * Holds mixed rows in this order: MineItem entries, optional extra items, one section header,
     * then the section items.
     */
    public final MutableLiveData<List<Object>> listData;
    /**
     * Receives the adapter position of an item whose mark dispatchItemClick has just cleared.
     */
    public final MutableLiveData<Integer> countData;
    /**
     * A single shared listener that only logs and records ERROR; it is not tied to any menu item.
     */
    public final AdStatusListener<AdStatus> adStatusConsumer;
    @Nullable
    public List<MineItem> menuItems;

    public MineViewModel(@NonNull MineRepository repository) {
        super();
        this.repository = repository;
        this.listData = new MutableLiveData<>();
        this.countData = new MutableLiveData<>();
        this.adStatusConsumer = NativeAdConsumer.INSTANCE;
    }

    @NonNull
    public final AdStatusListener<AdStatus> getAdStatusConsumer() {
        return adStatusConsumer;
    }

    @NonNull
    public final MutableLiveData<List<Object>> getListData() {
        return listData;
    }

    @NonNull
    public final MutableLiveData<Integer> getCountData() {
        return countData;
    }

    public final void filterAndLoadItems(@NonNull FragmentActivity activity) {
        // A mutable copy, so the iterator can remove entries without altering the repository's own
        // list.
        final List<MineItem> items = CollectionsKt.toMutableList(repository.getMenuItems());
        // Menu entries whose feature is switched off in the remote config are dropped.
        for (Iterator<MineItem> iterator = items.iterator(); iterator.hasNext(); ) {
            final MineItem item = iterator.next();
            boolean available;
            // Types 0 to 3 each need their own switch, and a null config or null features hides
            // all four; any other type, for example 4 or 5, is always kept.
            switch (item.getType()) {
                case 0: {
                    AppConfig config = ConfigStore.INSTANCE.getConfig().getValue();
                    FeatureSwitches switches;
                    available = config != null && (switches = config.getFeatures()) != null
                            && switches.isLuckyWheelEnabled();
                    break;
                }
                case 1: {
                    AppConfig config = ConfigStore.INSTANCE.getConfig().getValue();
                    FeatureSwitches switches;
                    available = config != null && (switches = config.getFeatures()) != null
                            && switches.isScratchCardEnabled();
                    break;
                }
                case 2: {
                    AppConfig config = ConfigStore.INSTANCE.getConfig().getValue();
                    FeatureSwitches switches;
                    available = config != null && (switches = config.getFeatures()) != null
                            && switches.isLotteryEnabled();
                    break;
                }
                case 3: {
                    AppConfig config = ConfigStore.INSTANCE.getConfig().getValue();
                    FeatureSwitches switches;
                    available = config != null && (switches = config.getFeatures()) != null
                            && switches.isIdiomEnabled();
                    break;
                }
                default:
                    available = true;
                    break;
            }
            if (!available) iterator.remove();
        }
        postMenuItems(activity, items);
    }

    public final void postMenuItems(@NonNull FragmentActivity activity, @Nullable List<MineItem> menuItems) {
        final List<Object> list = new ArrayList<>();
        // Stored before the null check, so a null argument also clears the saved list and makes
        // resetMenuItems do nothing.
        this.menuItems = menuItems;
        if (menuItems != null) {
            list.addAll(menuItems);
        }
        if (SwitchCenter.getInstance().getState().isEnabled()) {
            list.addAll(repository.getExtraItems());
        }
        // The header and section rows are always added, so the list is never empty even when every
        // menu item was filtered out.
        list.add(repository.getSectionHeader());
        list.addAll(repository.getSectionItems());
        // setValue delivers synchronously and must run on the main thread; postValue can be called
        // from any thread but delivers later, and only the last of several quick posts reaches
        // observers.
        if (KSConfig.INSTANCE.getTABLET()) {
            listData.setValue(list);
        } else {
            listData.postValue(list);
        }
    }

    /**
     * Does nothing until postMenuItems has stored a non-null list.
     */
    public final void resetMenuItems() {
        final List<MineItem> items = this.menuItems;
        if (items != null) {
            repository.saveMenuItems(items);
        }
    }

    /**
     * Returns true when the click has been taken over; dispatch then happens only from the ad
     * callback, on REWARDED or CLICKED, and never if the ad fails or is closed early.
     */
    public final boolean tryShowAdForItem(@NonNull FragmentActivity activity,
                                          @NonNull View view,
                                          int position,
                                          @NonNull MineItem menuItem) {
        // Items marked 1 open only after the rewarded video dialog.
        if (menuItem.getMark() != 1) return false;
        // The lambda returns Unit.INSTANCE because it implements a Kotlin Function0<Unit>.
        showVideoDialog(activity, () -> {
            dispatchItemClick(activity, view, position, menuItem);
            return Unit.INSTANCE;
        });
        return true;
    }

    public final void openItem(@NonNull FragmentActivity activity,
                               @NonNull View view,
                               int position,
                               @NonNull MineItem menuItem) {
        LOG.d("MineViewModel",
                "openItem: position:" + position + ", menuItem:" + menuItem);
        // Falls through to a direct dispatch only when no ad dialog was shown.
        if (tryShowAdForItem(activity, view, position, menuItem)) return;
        dispatchItemClick(activity, view, position, menuItem);
    }

    public final void dispatchItemClick(@NonNull Context context,
                                        @NonNull View view,
                                        int position,
                                        @NonNull MineItem menuItem) {
        // Clear the item's mark once it has been opened.
        if (menuItem.getMark() != 0 || menuItem.getMarkText().length() > 0) {
            menuItem.setMark(0);
            menuItem.setMarkText("");
            resetMenuItems();
            countData.setValue(position);
        }
        // Types 4 and 5 open pages directly, while types 0 to 3 check their switch again inside
        // the open methods; any other type only gets the mark reset.
        switch (menuItem.getType()) {
            case 0:
                MineEvents.onLuckyWheelClick();
                openLuckyWheel(context);
                break;
            case 1:
                MineEvents.onScratchCardClick();
                openScratchCard(context);
                break;
            case 2:
                MineEvents.onLotteryClick();
                openLotteryGame(context);
                break;
            case 3:
                MineEvents.onIdiomClick();
                openIdiomGame(context);
                break;
            case 4:
                MineEvents.onTypeFourClick("mine");
                MenuPageLauncher.INSTANCE.openTypeFourPage(context);
                break;
            case 5:
                MineEvents.onTypeFiveClick("mine");
                MenuPageLauncher.INSTANCE.openTypeFivePage(context);
                break;
        }
    }

    public final void openIdiomGame(@NonNull Context context) {
        // The switch is checked again at click time, so an item kept under an older config shows a
        // toast instead of opening.
        AppConfig config = ConfigStore.INSTANCE.getConfig().getValue();
        FeatureSwitches switches;
        if (config != null && (switches = config.getFeatures()) != null && switches.isIdiomEnabled()) {
            // A local broadcast reaches only receivers registered with this process's
            // LocalBroadcastManager.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("wifi_action_phrase"));
        } else {
            Toasts.show("对不起,暂不支持猜成语");
        }
    }

    public final void openLuckyWheel(@NonNull Context context) {
        AppConfig config = ConfigStore.INSTANCE.getConfig().getValue();
        FeatureSwitches switches;
        if (config != null && (switches = config.getFeatures()) != null && switches.isLuckyWheelEnabled()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("wifi_action_lottery_wheel"));
        } else {
            Toasts.show("对不起,暂不支持幸运大转盘");
        }
    }

    public final void openLotteryGame(@NonNull Context context) {
        AppConfig config = ConfigStore.INSTANCE.getConfig().getValue();
        FeatureSwitches switches;
        if (config != null && (switches = config.getFeatures()) != null && switches.isLotteryEnabled()) {
            // The routed service is used only if it is an H5Play; a missing route or a different
            // type makes the click do nothing, with no toast.
            Object service = ARouter.getInstance().build("/h5/play").navigation();
            H5Play gameService = service instanceof H5Play ? (H5Play) service : null;
            if (gameService != null) {
                gameService.start(context);
            }
        } else {
            Toasts.show("对不起,暂不支持抽奖");
        }
    }

    public final void openScratchCard(@NonNull Context context) {
        AppConfig config = ConfigStore.INSTANCE.getConfig().getValue();
        FeatureSwitches switches;
        if (config != null && (switches = config.getFeatures()) != null && switches.isScratchCardEnabled()) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent("wifi_action_lottery_card"));
        } else {
            Toasts.show("对不起,暂不支持刮刮乐");
        }
    }

    public final void openApkItem(@NonNull View view, int position, @NonNull ApkMenuItem menuItem) {
        LOG.d("MineViewModel",
                "openApkItem: position:" + position + ", menuItem:" + menuItem);
        final IDownloader downloader = (IDownloader) ServiceFinder.INSTANCE
                .find("/extsrv/downloader");
        // A failed downloader lookup skips the download silently.
        if (downloader != null) downloader.download(menuItem.getDownloadInfo());
    }

    public final void showVideoDialog(@NonNull FragmentActivity activity,
                                      @NonNull Function0<Unit> callback) {
        // Each dialog gets its own AdStatusConsumer wrapping the pending action, so two dialogs
        // never share or overwrite each other's callback.
        AdDialog dialog = VideoAdDialogs.Companion.create$default(VideoAdDialogs.Companion,
                "my_video", false, new AdStatusConsumer<>(callback), 2, null);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The fragment tag is the shared dialog prefix plus "#my_video", and start() is called on
        // the value that show returns.
        dialog.show(supportFragmentManager, DialogTags.INSTANCE.getPrefix() + "#my_video").start();
    }

    public final void showAppPage(@NonNull FragmentActivity activity) {
        WebViewActivity.getInstance().open(activity, false);
    }
}
