/*
 * Maps each tracked UI action to one fixed analytics event name and forwards it to
 * Analytics.Companion.onEvent. Every public method takes no arguments, keeps no state and sends
 * exactly one constant string, so callers reach them through the shared INSTANCE in any order and
 * any number of times. Event names share a "Z_" prefix followed by the screen, the element and the
 * action, such as click, show or return.
 */
package app.effect.analytics;

import android.content.Context;

import app.analytics.report.core.Analytics;
import app.base.ui.core.common.context.ContextProvider;

public final class EventTracker {
    /**
     * Single shared instance; the class holds no fields, so every caller gets the same behavior.
     */
    public static final EventTracker INSTANCE = new EventTracker();

    /**
     * Looks up the context from ContextProvider on each call instead of holding a reference in a
     * field.
     */
    private final Context getContext() {
        return ContextProvider.Companion.getContext();
    }

    /**
     * Each aging age option has its own method with the age in the event name, for example
     * trackAged70Click sends "Z_aged_70_click"; adding an age option means adding a method.
     */
    public final void trackAged50Click() {
        Analytics.Companion.onEvent("Z_aged_50_click");
    }

    public final void trackAged60Click() {
        Analytics.Companion.onEvent("Z_aged_60_click");
    }

    public final void trackAged70Click() {
        Analytics.Companion.onEvent("Z_aged_70_click");
    }

    public final void trackAged80Click() {
        Analytics.Companion.onEvent("Z_aged_80_click");
    }

    /**
     * Sends "Z_aged_oimage_click"; the segment after "aged" is "oimage" in the event string, not
     * "image" as in the method name.
     */
    public final void trackAgedImageClick() {
        Analytics.Companion.onEvent("Z_aged_oimage_click");
    }

    /**
     * Background events below write "backgroud" in the event string while the method names say
     * Background, so search by the string when matching event names to code.
     */
    public final void trackBackgroundCutoutAddClick() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_add_click");
    }

    /**
     * Several cancel events send "cannel", as here and in the quit popup, save floating and
     * wallpaper floating cancels, while trackReturnPopupCancel sends "cancel"; onEvent receives
     * the string exactly as written.
     */
    public final void trackBackgroundCutoutCancelClick() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_cannel_click");
    }

    public final void trackBackgroundCutoutLoadingShow() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_loading_show");
    }

    public final void trackBackgroundCutoutPageReturn() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_page_return");
    }

    public final void trackBackgroundCutoutPageShow() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_page_show");
    }

    public final void trackBackgroundCutoutPhotoClick() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_photo_click");
    }

    /**
     * The quit popup has three events with "quitpopups" as one segment: its display, the cancel
     * choice and the yes choice.
     */
    public final void trackBackgroundCutoutQuitPopupsCancelClick() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_quitpopups_cannel_click");
    }

    public final void trackBackgroundCutoutQuitPopupsShow() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_quitpopups_show");
    }

    public final void trackBackgroundCutoutQuitPopupsYesClick() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_quitpopups_yes_click");
    }

    public final void trackBackgroundCutoutSaveClick() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_save_click");
    }

    public final void trackBackgroundCutoutTabClick() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_tab_click");
    }

    public final void trackBackgroundCutoutWireframeClick() {
        Analytics.Companion.onEvent("Z_backgroud_cutout_wireframe_click");
    }

    /**
     * The background flow tab and photo events mirror the wallpaper flow ones further down, one
     * for the tab and one for a photo.
     */
    public final void trackBackgroundFlowPhotoClick() {
        Analytics.Companion.onEvent("Z_backgroud_flow_photo_click");
    }

    public final void trackBackgroundFlowTabClick() {
        Analytics.Companion.onEvent("Z_backgroud_flow_tab_click");
    }

    /**
     * These background photo page events put "photo_page" after "backgroud", so they stay distinct
     * from the general "Z_photo_page_" events later.
     */
    public final void trackBackgroundPhotoPageReturn() {
        Analytics.Companion.onEvent("Z_backgroud_photo_page_return");
    }

    public final void trackBackgroundPhotoPageShow() {
        Analytics.Companion.onEvent("Z_backgroud_photo_page_show");
    }

    public final void trackBackgroundPhotoPagePhotoClick() {
        Analytics.Companion.onEvent("Z_backgroud_photo_page_photo_click");
    }

    public final void trackBackgroundPreviewPageReturn() {
        Analytics.Companion.onEvent("Z_backgroud_preview_page_return");
    }

    public final void trackBackgroundPreviewPageShow() {
        Analytics.Companion.onEvent("Z_backgroud_preview_page_show");
    }

    public final void trackBackgroundPreviewUseClick() {
        Analytics.Companion.onEvent("Z_backgroud_preview_use_click");
    }

    /**
     * The save floating panel reports its display plus three choices; the Moments choice sends
     * "Moments" with a capital M, unlike the lowercase segments around it.
     */
    public final void trackBackgroundSaveFloatingCancelClick() {
        Analytics.Companion.onEvent("Z_backgroud_save_floating_cannel_click");
    }

    public final void trackBackgroundSaveFloatingContactsClick() {
        Analytics.Companion.onEvent("Z_backgroud_save_floating_contacts_click");
    }

    public final void trackBackgroundSaveFloatingMomentsClick() {
        Analytics.Companion.onEvent("Z_backgroud_save_floating_Moments_click");
    }

    public final void trackBackgroundSaveFloatingShow() {
        Analytics.Companion.onEvent("Z_backgroud_save_floating_show");
    }

    /**
     * Save page events; "goon" in the string is the single segment matching the method's GoOn.
     */
    public final void trackBackgroundSaveGoOnClick() {
        Analytics.Companion.onEvent("Z_backgroud_save_goon_click");
    }

    public final void trackBackgroundSavePageReturn() {
        Analytics.Companion.onEvent("Z_backgroud_save_page_return");
    }

    public final void trackBackgroundSavePageShow() {
        Analytics.Companion.onEvent("Z_backgroud_save_page_show");
    }

    public final void trackBackgroundSaveShareClick() {
        Analytics.Companion.onEvent("Z_backgroud_save_share_click");
    }

    /**
     * Camera agreement events cover display, click and close, each a separate event name.
     */
    public final void trackCameraAgreementClick() {
        Analytics.Companion.onEvent("Z_camera_agreement_click");
    }

    public final void trackCameraAgreementClose() {
        Analytics.Companion.onEvent("Z_camera_agreement_close");
    }

    public final void trackCameraAgreementShow() {
        Analytics.Companion.onEvent("Z_camera_agreement_show");
    }

    public final void trackCameraFloatClick() {
        Analytics.Companion.onEvent("Z_camera_float_click");
    }

    /**
     * Camera page controls each send their own click event (camera, effect, lens, light and
     * photo), alongside the page show and return events.
     */
    public final void trackCameraPageCameraClick() {
        Analytics.Companion.onEvent("Z_camera_page_camera_click");
    }

    public final void trackCameraPageEffectClick() {
        Analytics.Companion.onEvent("Z_camera_page_effect_click");
    }

    public final void trackCameraPageLensClick() {
        Analytics.Companion.onEvent("Z_camera_page_lens_click");
    }

    public final void trackCameraPageLightClick() {
        Analytics.Companion.onEvent("Z_camera_page_light_click");
    }

    public final void trackCameraPagePhotoClick() {
        Analytics.Companion.onEvent("Z_camera_page_photo_click");
    }

    public final void trackCameraPageReturn() {
        Analytics.Companion.onEvent("Z_camera_page_return");
    }

    public final void trackCameraPageShow() {
        Analytics.Companion.onEvent("Z_camera_page_show");
    }

    /**
     * The cartoon effect has only this one option event, unlike the aging, childhood and gender
     * sets.
     */
    public final void trackCartoonMyselfClick() {
        Analytics.Companion.onEvent("Z_cartoon_myself_click");
    }

    /**
     * Childhood options follow the aging pattern with values 10, 20 and 30, for example
     * trackChildhood20Click sends "Z_childhood_20_click", plus an "oimage" event.
     */
    public final void trackChildhood10Click() {
        Analytics.Companion.onEvent("Z_childhood_10_click");
    }

    public final void trackChildhood20Click() {
        Analytics.Companion.onEvent("Z_childhood_20_click");
    }

    public final void trackChildhood30Click() {
        Analytics.Companion.onEvent("Z_childhood_30_click");
    }

    public final void trackChildhoodImageClick() {
        Analytics.Companion.onEvent("Z_childhood_oimage_click");
    }

    /**
     * Gender options: one event each for female and male.
     */
    public final void trackGenderFemaleClick() {
        Analytics.Companion.onEvent("Z_gender_female_click");
    }

    public final void trackGenderMaleClick() {
        Analytics.Companion.onEvent("Z_gender_male_click");
    }

    /**
     * Home entries, one per effect plus the banner; the aging entry sends "aged" while the
     * matching "new_zero" event further down says "old".
     */
    public final void trackHomeAgedClick() {
        Analytics.Companion.onEvent("Z_home_aged_click");
    }

    public final void trackHomeBannerClick() {
        Analytics.Companion.onEvent("Z_home_banner_click");
    }

    public final void trackHomeCartoonClick() {
        Analytics.Companion.onEvent("Z_home_cartoon_click");
    }

    public final void trackHomeChildhoodClick() {
        Analytics.Companion.onEvent("Z_home_childhood_click");
    }

    public final void trackHomeGenderClick() {
        Analytics.Companion.onEvent("Z_home_gender_click");
    }

    /**
     * The "new_zero" "deblock" events, one each for cartoon, childhood, gender and old.
     */
    public final void trackNewZeroCartoonDeblockClick() {
        Analytics.Companion.onEvent("Z_new_zero_cartoon_deblock_click");
    }

    public final void trackNewZeroChildhoodDeblockClick() {
        Analytics.Companion.onEvent("Z_new_zero_childhood_deblock_click");
    }

    public final void trackNewZeroGenderDeblockClick() {
        Analytics.Companion.onEvent("Z_new_zero_gender_deblock_click");
    }

    public final void trackNewZeroOldDeblockClick() {
        Analytics.Companion.onEvent("Z_new_zero_old_deblock_click");
    }

    public final void trackPhotoConfirmPageShow() {
        Analytics.Companion.onEvent("Z_photo_confirm_page_show");
    }

    /**
     * The confirm event ends in "confirm" with no "_click" suffix, unlike most tap events here.
     */
    public final void trackPhotoConfirmPageConfirm() {
        Analytics.Companion.onEvent("Z_photo_confirm_page_confirm");
    }

    public final void trackPhotoConfirmPageReturn() {
        Analytics.Companion.onEvent("Z_photo_confirm_page_return");
    }

    public final void trackPhotoPageShow() {
        Analytics.Companion.onEvent("Z_photo_page_show");
    }

    public final void trackPhotoPageReturn() {
        Analytics.Companion.onEvent("Z_photo_page_return");
    }

    /**
     * Photo page source choices (my photo, photo and model) each send their own click event;
     * "myphoto" is a single segment in the string.
     */
    public final void trackPhotoPageMyPhotoClick() {
        Analytics.Companion.onEvent("Z_photo_page_myphoto_click");
    }

    public final void trackPhotoPagePhotoClick() {
        Analytics.Companion.onEvent("Z_photo_page_photo_click");
    }

    public final void trackPhotoPageModelClick() {
        Analytics.Companion.onEvent("Z_photo_page_model_click");
    }

    public final void trackResultPageShareClick() {
        Analytics.Companion.onEvent("Z_result_page_share_click");
    }

    public final void trackResultPageSaveClick() {
        Analytics.Companion.onEvent("Z_result_page_save_click");
    }

    /**
     * Ad video events write "vedio" in the string; both this click and the show event below use
     * that spelling.
     */
    public final void trackResultPageAdVideoClick() {
        Analytics.Companion.onEvent("Z_result_page_ad_vedio_click");
    }

    public final void trackResultPageShow() {
        Analytics.Companion.onEvent("Z_result_page_show");
    }

    public final void trackResultPageAdVideoShow() {
        Analytics.Companion.onEvent("Z_result_page_ad_vedio_show");
    }

    /**
     * Return popup events end in "cancel" and "confirm" without "_click", and this cancel uses the
     * "cancel" spelling.
     */
    public final void trackReturnPopupCancel() {
        Analytics.Companion.onEvent("Z_return_popup_cancel");
    }

    public final void trackReturnPopupConfirm() {
        Analytics.Companion.onEvent("Z_return_popup_confirm");
    }

    public final void trackReturnPopupShow() {
        Analytics.Companion.onEvent("Z_return_popup_show");
    }

    /**
     * The scan page has only show and return events.
     */
    public final void trackScanPageReturn() {
        Analytics.Companion.onEvent("Z_scan_page_return");
    }

    public final void trackScanPageShow() {
        Analytics.Companion.onEvent("Z_scan_page_show");
    }

    /**
     * The "tiro" popup sends one show and one click event.
     */
    public final void trackTiroPopupClick() {
        Analytics.Companion.onEvent("Z_tiro_popup_click");
    }

    public final void trackTiroPopupShow() {
        Analytics.Companion.onEvent("Z_tiro_popup_show");
    }

    public final void trackWallpaperFlowPageShow() {
        Analytics.Companion.onEvent("Z_wallpaper_flow_page_show");
    }

    public final void trackWallpaperFlowPhotoClick() {
        Analytics.Companion.onEvent("Z_wallpaper_flow_photo_click");
    }

    public final void trackWallpaperFlowTabClick() {
        Analytics.Companion.onEvent("Z_wallpaper_flow_tab_click");
    }

    /**
     * The wallpaper preview floating panel offers cancel plus desktop, lock, and lock-and-desktop
     * targets; the combined one sends "lockanddesktop" as a single segment.
     */
    public final void trackWallpaperPreviewFloatingCancelClick() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_floating_cannel_click");
    }

    public final void trackWallpaperPreviewFloatingDesktopClick() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_floating_desktop_click");
    }

    public final void trackWallpaperPreviewFloatingLockAndDesktopClick() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

    public final void trackWallpaperPreviewFloatingLockClick() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_floating_lock_click");
    }

    public final void trackWallpaperPreviewFloatingShow() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_floating_show");
    }

    public final void trackWallpaperPreviewPageReturn() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_page_return");
    }

    public final void trackWallpaperPreviewPageShow() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_page_show");
    }

    /**
     * Preview page unlock and use buttons, alongside the page's show and return events.
     */
    public final void trackWallpaperPreviewUnlockClick() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_unlock_click");
    }

    public final void trackWallpaperPreviewUseClick() {
        Analytics.Companion.onEvent("Z_wallpaper_preview_use_click");
    }

    /**
     * Wallpaper "red" click, set click and set success display events.
     */
    public final void trackWallpaperRedClick() {
        Analytics.Companion.onEvent("Z_wallpaper_red_click");
    }

    public final void trackWallpaperSetClick() {
        Analytics.Companion.onEvent("Z_wallpaper_set_click");
    }

    public final void trackWallpaperSetSuccessShow() {
        Analytics.Companion.onEvent("Z_wallpaper_set_success_show");
    }

    /**
     * Wallpaper using screen: show, return click and use click.
     */
    public final void trackWallpaperUsingReturnClick() {
        Analytics.Companion.onEvent("Z_wallpaper_using_return_click");
    }

    public final void trackWallpaperUsingShow() {
        Analytics.Companion.onEvent("Z_wallpaper_using_show");
    }

    public final void trackWallpaperUsingUseClick() {
        Analytics.Companion.onEvent("Z_wallpaper_using_use_click");
    }
}
