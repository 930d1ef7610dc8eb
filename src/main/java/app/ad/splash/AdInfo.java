/*
 * Tracks one ad source's string parameter map together with a numeric status and a forward-only
 * event state. Lifecycle callbacks (data loaded, failure, show, click, open success, close)
 * advance adState through changeState, which pushes a JSON snapshot from toMap to the native
 * layer. They move statusCode through requestStatus and applyStatus, which write it into params
 * and notify native code and ADManager. The static trackEvent reports splash-level events using
 * config read through SplashAdManager and a start time shared by all instances.
 */
package app.ad.splash;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.track.TrackManager;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.common.config.splash.SplashConfigManager;
import app.ad.common.util.log.AdLog;
import app.ad.common.util.thread.ThreadHelper;

public class AdInfo implements Serializable {
    public static int STATUS_INIT;
    public static int STATUS_LOADING;
    public static int STATUS_READY;
    public static int STATUS_SHOWN;
    public static int STATUS_SHOWING;
    public static int STATUS_FAILED;
    public static int STATUS_CLOSE;   // 主动关闭
    public static int STATUS_DEFAULT_CODE;

    static {
        STATUS_INIT = 1;
        STATUS_LOADING=2;
        STATUS_READY = 3;
        STATUS_FAILED = 4;

        STATUS_SHOWING = 5;
        STATUS_SHOWN = 6;

        STATUS_DEFAULT_CODE = 7;
        STATUS_CLOSE = 8; // 主动关闭
    }

    /**
     * Declaration order matters: changeState and setLoadFailed only move to a later ordinal, and
     * toMap reports the ordinal as ad_status. For example, once CLICKED (8) is reached, a later
     * SHOW (7) is ignored.
     */
    public enum AdState {
        DEFAULT(),
        LOADTIMEOUT(),
        LOADDATAFAIL(),
        LOADDATA(),
        LOADFAIL(),
        LOADSUCC(),
        SelfSHOW(),
        SHOW(),
        CLICKED(),
        CLOSE();
    }


    public AdState adState = AdState.DEFAULT;
    /**
     * Backs every string and int getter, which fall back to "" or -1 when it is null; putParam,
     * setOpenType, setPositionName, lockStatus and applyStatus write to it directly and need it
     * non-null.
     */
    public HashMap<String, String> params = null;
    public int statusCode;
    /**
     * Equals statusCode once applyStatus has finished; requestStatus treats a mismatch as an
     * update still in progress.
     */
    public int appliedStatus;
    public NativeAdData lastFailure;
    /**
     * Set by openSuccess2; after that, failure and reward callbacks are ignored.
     */
    public boolean adClosed = false;
    public boolean shown = false;
    public ArrayMap<String, String> extraParams = null;
    /**
     * Static, so shared by every instance: set when trackEvent handles DEFAULT and used to time
     * the next LOADSUCC or LOADFAIL.
     */
    public static long defaultStartTime = 0;
    public long startTime = 0;
    /**
     * When non-zero, toMap measures load duration from here instead of startTime.
     */
    public long loadStartTime = 0L;
    public boolean selfShown = false;
    public int clickCount = 0;
    /**
     * Makes the click record and the CLICKED state change happen once per instance.
     */
    public boolean clickReportable = true;
    public String errorMsg = "";
    public String errorMsg2 = "";
    public boolean rewarded = false;

    /**
     * Milliseconds accumulated by accumulatePauseTime.
     */
    public int pauseTime = 0;

    /**
     * 加载数据完成时的回调
     */
    public interface LoadListener {
        void onLoaded(NativeData nativeData);

        /**
         * 加载广告失败
         */
        void onLoadFail2(String errorCode, String errorMsg);
    }

    public interface ReadyListener {
        void notifyReady();
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public LoadListener loadListener;
    public ReadyListener listener;

    public AdInfo() {
        startTime = Utils.getElapsedRealtime();
    }

    public AdInfo(HashMap<String, String> data) {
        this.params = data;

        // A missing or empty "status" gives -1.
        statusCode = getIntParam("status");
        // Keeping the two equal lets the first requestStatus apply synchronously.
        appliedStatus = statusCode;
        startTime = Utils.getElapsedRealtime();
    }

    /**
     * Shares the same map object, so later puts through either instance are visible to both.
     */
    public void copyParamsFrom(AdInfo other) {
        this.params = other.params;
    }

    public void copyStatusFrom(AdInfo other) {
        this.params = other.params;
        // Writes this instance's status into the map it now shares with the other instance.
        putParam("status", "" + statusCode);
    }

    public String getStringParam(String key) {
        if (params != null && params.containsKey(key)) {
            return params.get(key);
        }
        return "";
    }

    /**
     * Returns -1 when params is null, the key is absent or the value is empty; "12" gives 12.
     */
    public int getIntParam(String key) {
        String value = "";
        if (params != null && params.containsKey(key)) {
            value = params.get(key);
        }
        if (value.length() > 0) {
            return Integer.parseInt(value);
        }
        return -1;
    }


    public int getId() {
        return getIntParam("id");
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }

    /**
     * A value in extraParams takes precedence; otherwise a missing ecpm (-1) is reported as 0.
     */
    public int getEcpm() {
        if (extraParams != null && extraParams.containsKey("ecpm")) {
            return Integer.parseInt(extraParams.get("ecpm"));
        }

        int ecpm = getIntParam("ecpm");
        if (ecpm == -1) {
            ecpm = 0;
        }
        return ecpm;
    }

    public String getAgent() {
        return getStringParam("agent");
    }

    public String getType() {
        return getStringParam("type");
    }

    public int getSubStyle() {
        int style = getIntParam("subStyle");
        if (style == -1) {
            style = 0;
        }
        return style;
    }

    public String getOpenType() {
        return getStringParam("openType");
    }

    public void setOpenType(String openType) {
        params.put("openType", openType);
    }

    public void setPositionName(String posName) {
        params.put("positionName", posName);
    }

    public String getPositionName() {
        String posName = getStringParam("positionName");
        AdLog.log("ad_skay", "getPositionName pos = " + posName);
        return posName;
    }

    public String getSid() {
        return getStringParam("sid");
    }

    public String getCode() {
        return getStringParam("code");
    }

    public String getStrategyName() {
        return getStringParam("strategyName");
    }

    public int getSessionId() {
        return getIntParam("sessionId");
    }

    public String getTradeId() {
        return getStringParam("trade_id");
    }

    public int getStatus() {
        return statusCode;
    }

    /**
     * Compares ids only, so two instances without an id both give -1 and count as the same ad.
     */
    public boolean isSameAd(AdInfo another) {
        if (another != null) {
            if (getId() == another.getId()) {
                return true;
            }
        }
        return false;
    }

    public NativeAdData getLastFailure() {
        return lastFailure;
    }

    public boolean isRewarded() {
        return rewarded;
    }


    /**
     * 该广告数据是否是视频类型，（视频，插屏广告，开屏广告）
     */
    public boolean isVideoLikeType() {
        // Case-insensitive substring test: "PlaqueVideo" matches, while "minivideo" matches only
        // if it also contains plaque or splash.
        String type = getType().toLowerCase();
        if (type.contains("plaque")
                || (type.contains("video") && !type.contains("minivideo"))
                || type.contains("splash")) {
            return true;
        }
        return false;
    }

    /**
     * Maps a splash event to a tracking id and a report id; events not handled below leave the
     * report id empty and nothing is sent. Reporting stops if no config manager, config or sid is
     * found.
     */
    public static void trackEvent(String sid, AdState event, String ad_pos) {

        String trackEventId = "";
        String reportEventId = "";
        long cost = 0;
        if (event == AdState.LOADSUCC) {
            trackEventId = "dnwx_loaded_ad";
            reportEventId = "reportSuccess";
            // Cost is time since the last DEFAULT event, or 0 if none was recorded.
            cost = (defaultStartTime > 0) ? (Utils.getElapsedRealtime() - defaultStartTime) : 0;
        } else if (event == AdState.LOADFAIL) {
            trackEventId = "dnwx_load_fail";
            reportEventId = "reportFail";
            cost = (defaultStartTime > 0) ? (Utils.getElapsedRealtime() - defaultStartTime) : 0;
        } else if (event == AdState.SHOW) {
            // A SHOW first reports SelfSHOW, so one show produces two reports.
            trackEvent(sid, AdState.SelfSHOW, ad_pos);
            trackEventId = "dnwx_ad";
            reportEventId = "show";

        } else if (event == AdState.SelfSHOW) {
            trackEventId = "dnwx_self_ad";
            reportEventId = "selfShow";

        } else if (event == AdState.CLICKED) {
            trackEventId = "dnwx_clicked_ad";
            reportEventId = "clicked";

        } else if (event == AdState.DEFAULT) {
            trackEventId = "dnwx_load_ad";
            reportEventId = "report";
            // DEFAULT starts the shared load timer; its own cost stays 0, so no duration key is
            // added.
            defaultStartTime = Utils.getElapsedRealtime();
        }
        AdLog.log("splashTrack", "eventId : " + trackEventId + "，eventId2 : " + reportEventId);
        if (reportEventId.length() > 0) {
            SplashAdManager productManager = SplashAdManager.getInstance();
            SplashConfigManager localManager = productManager.getConfigManager(AdRuntime.getInstance().getApplication());
            if (localManager != null) {
                SplashConfigManager.SplashConfig adData = localManager.getConfig(sid, ad_pos);
                if (adData == null) {
                    return;
                }
                if (TextUtils.isEmpty(adData.getSid())) {
                    return;
                }
                HashMap<String, String> param = new HashMap<>();
                param.put("ad_type", "splash");
                param.put("ad_sid", adData.getSid());
                param.put("open_type", "splash");
                param.put("ad_pos", "splash");
                param.put("ecpm", adData.getEcpm() + "");

                // A negative cost becomes 1 so a duration is still recorded; 0 omits the key, and
                // values are capped, e.g. 150000 becomes 100000.
                if (cost < 0) {
                    cost = 1;
                }
                if (cost > 0) {
                    if (cost > 100000L) {
                        cost = 100000L;
                    }
                    param.put(adData.getAgent() + "_" + adData.getCode() + "_duration", String.valueOf(cost));
                }
                // Errors from the tracking call are swallowed so the EventReporter report below
                // still runs.
                try {
                    TrackManager.getInstance().event(trackEventId, param);
                } catch (Throwable ise) {

                }

                param.put("event_name", reportEventId);
                EventReporter am = new EventReporter();
                am.report(adData.getSid(), reportEventId);
            }
        }
    }


    public void markLoadData() {
        changeState(AdState.LOADDATA);
    }

    public void markLoaded() {
        // Captured before changeState so READY is only requested for an ad that was still INIT.
        int oldStatus = getStatus();
        changeState(AdState.LOADSUCC);
        if (oldStatus == AdInfo.STATUS_INIT) {
            requestStatus(AdInfo.STATUS_READY);
        }

    }

    public void markSelfShow() {
        // One-shot, so SelfSHOW is pushed at most once per instance.
        if (!selfShown) {
            selfShown = true;
            changeState(AdState.SelfSHOW);
        }

    }

    public void markShown() {
        int status = getStatus();
        // Only READY or SHOWING move to SHOWN; any other status is left unchanged.
        if (status == AdInfo.STATUS_READY
                || status == AdInfo.STATUS_SHOWING) {
            requestStatus(AdInfo.STATUS_SHOWN);
        }
    }

    public void updateShowing() {
        int status = getStatus();
        if (status == AdInfo.STATUS_READY) {
            requestStatus(AdInfo.STATUS_SHOWING);
        }

    }

    public void markRewarded() {
        rewarded = true;
    }

    public void reportShow() {
        // One-shot: records the show, advances state, notifies ADManager, then pauses loading and
        // caching through clearCache.
        if (!shown) {
            shown = true;
            AdEventRecorder.getInstance().onShow(getType());
            changeState(AdState.SHOW);
            ADManager.getInstance().onShow(this);
            clearCache();
        }
    }

    public final void setLoadFailed(String selfErr, String code) {
        // Only the first failure before LOADFAIL is recorded. A non-empty code wins over selfErr:
        // agent "a", type "b", code "40" gives "a_b_40" and "<sid>_40"; with neither, "99999999"
        // is used.
        if (adState.ordinal() < AdState.LOADFAIL.ordinal()) {
            adState = AdState.LOADFAIL;
            if (!TextUtils.isEmpty(code)) {
                errorMsg = getAgent() + "_" + getType() + "_" + code;
                errorMsg2 = getSid() + "_" + code;
            } else if (!TextUtils.isEmpty(selfErr)) {
                errorMsg = getAgent() + "_" + getType() + "_self_" + selfErr;
                errorMsg2 = getSid() + "_self_" + selfErr;
            } else {
                errorMsg = getAgent() + "_" + getType() + "_99999999";
                errorMsg2 = getSid() + "_99999999";
            }

            // Unlike changeState, errorMsg is kept, so this snapshot carries the err field.
            ADNative.nativeEventChanged(toJsonString());
        }
    }

    public void changeState(AdState state) {
        // Forward-only move. errorMsg is cleared but errorMsg2 is not, so err2 stays in later
        // snapshots.
        if (adState.ordinal() < state.ordinal()) {
            adState = state;
            errorMsg = "";
            ADNative.nativeEventChanged(toJsonString());
        }
    }

    public void onReady() {
        if (listener != null) {
            listener.notifyReady();
        }
        // After notifying, the ad is closed, which resumes caching and requests STATUS_CLOSE.
        closeAd();
    }


    public void prepareCache() {
        boolean initCacheWhenNeeded = AdRuntime.getInstance().isInitCacheWhenNeeded();
        // Acts only when the runtime flag is on and openType is video, plaque or splash;
        // clearCache is the matching pause for the same cases.
        if (initCacheWhenNeeded) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType) || TextUtils.equals("splash", openType)) {
                AdRuntime.getInstance().resumeLoad();
                AdRuntime.getInstance().resumeCache();
            }
        }
    }

    /**
     * 广告关闭
     */
    public void closeAd() {
        prepareCache();
        int status = getStatus();
        //mark close
        if (status != AdInfo.STATUS_CLOSE) {
            requestStatus(AdInfo.STATUS_CLOSE);
        }
    }

    public void clearCache() {
        boolean initCacheWhenNeeded = AdRuntime.getInstance().isInitCacheWhenNeeded();
        if (initCacheWhenNeeded) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType) || TextUtils.equals("splash", openType)) {
                AdRuntime.getInstance().pauseLoad();
                AdRuntime.getInstance().pauseCache();
            }
        }
    }

    public void requestStatus(final int status) {
        // While an earlier applyStatus is still running (statusCode already changed, appliedStatus
        // not yet), for example when ADManager.changeStatus calls back in, the new status is
        // posted to run later instead of nesting.
        if (appliedStatus == statusCode) {
            applyStatus(status);
        } else {
            ThreadHelper.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    applyStatus(status);
                }
            });
        }
    }

    public void applyStatus(int status) {
        // appliedStatus is set last so that callbacks made from the native call or ADManager see
        // the update as in progress.
        statusCode = status;
        putParam("status", "" + statusCode);
        ADNative.nativeSetSourceItemStatus(getId(), statusCode);
        ADManager.getInstance().changeStatus(this);
        appliedStatus = status;
    }

    public void lockStatus(int status) {
        // Stored under a separate key; statusCode is not changed.
        params.put("lockStatus", status + "");
        ADNative.nativeLockStatusChange(getId(), status);
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void onFail(String errorCode, String errorMsg) {
        // The old status is read before failure handling so that only ads that were INIT or READY
        // become FAILED and are reported to ADManager; the load listener is called in every case.
        int oldStatus = getStatus();
         setLoadFailed("", errorCode);
        if (oldStatus == STATUS_INIT
                || oldStatus == STATUS_READY) {
            lastFailure = new NativeAdData("","",errorCode, errorMsg);
            lastFailure.setSourceInfo(getSid(), getAgent(), getType(), getId());
            requestStatus(AdInfo.STATUS_FAILED);
            ADManager.getInstance().onLoadFail(this, lastFailure);
        }

        if (loadListener != null) {
            loadListener.onLoadFail2(errorCode, errorMsg);
        }
    }

    public void onFailure(String errorCode, String errorMsg) {
        // adClosed is checked again at each delegation level.
        if (!adClosed) {
            onOpenFailure("", "", errorCode, errorMsg);
        }
    }

    public void onOpenFailure(String agent,String type,String errorCode, String errorMsg) {
        if (!adClosed) {
            NativeAdData nativeAdData = new NativeAdData(agent,type,errorCode, errorMsg);
            onOpenFailure2(nativeAdData);
        }
    }

    public void onOpenFailure2(NativeAdData errorData) {
        if (!adClosed) {
            errorData.setSourceInfo(getSid(), getAgent(), getType(), getId());
            ADManager.getInstance().openFail(this, errorData);
        }
    }

    public void onReward() {
        if (!adClosed) {
            ADManager.getInstance().onADReward(this);
        }
    }

    public void onClick() {
        clickCount++;
        // The multi-click record fires exactly once, on the third click; every click still reaches
        // ADManager.
        if (clickCount == 3) {
            HashMap map = new HashMap();
            map.put("sid", getSid());
            map.put("pos", getPositionName());
            map.put("clickNum", "" + clickCount);
            map.put("type", getType());
            AdEventRecorder.getInstance().onMultiClick(map);
        }

        ADManager.getInstance().onClicked(this);
        if (clickReportable) {
            clickReportable = false;
            AdEventRecorder.getInstance().onClick(getType());
            changeState(AdState.CLICKED);
        }
    }

    public void openSuccess2() {
        if (!adClosed) {
            // Setting adClosed first makes repeat calls, and later failure or reward callbacks,
            // no-ops.
            adClosed = true;
            markShown();
            ADManager.getInstance().openSuccess(this);
        }
    }


    public void onDataLoaded(NativeData nativeData) {

        // Listener first, then ADManager, then markLoaded, which may request READY.
        if (loadListener != null) {
            loadListener.onLoaded(nativeData);
        }
        ADManager.getInstance().onNativeLoaded(this);
        markLoaded();
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public final String toJsonString() {
        return new JSONObject(toMap()).toString();
    }

    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("ad_sid", getSid());
        map.put("ad_pos", getPositionName());

        // Duration is only added for LOADFAIL or LOADSUCC and is clamped to 0–300000 ms: with
        // loadStartTime 0, startTime 1000 and now 401000, 400000 is reported as 300000.
        if (adState == AdState.LOADFAIL || adState == AdState.LOADSUCC) {
            long startTime = (loadStartTime != 0) ? loadStartTime : this.startTime;
            long duration = Utils.getElapsedRealtime() - startTime;
            if (duration < 0) {
                duration = 0;
            }
            if (duration > 5 * 60 * 1000) {//最长记录5分钟
                duration = 5 * 60 * 1000;
            }
            map.put(getAgent() + "_" + getCode() + "_duration", "" + duration);
            map.put("ad_load_duration", "" + duration);
        }
        map.put("ad_status", "" + adState.ordinal());
        map.put("ad_type", getType());
        map.put("open_type", getOpenType());
        map.put("adsource_type", getType());
        map.put("strategyType", getStringParam("strategyType"));
        map.put("ecpm", "" + getEcpm());

        if (!TextUtils.isEmpty(errorMsg)) {
            map.put("err", errorMsg);
        }
        if (!TextUtils.isEmpty(errorMsg2)) {
            map.put("err2", errorMsg2);
        }
        if (extraParams != null) {
            // Added last, so extraParams overwrite any computed key with the same name.
            map.putAll(extraParams);
        }
        return map;
    }

    public HashMap<String, String> parseJsonMap(String json) {

        HashMap<String, String> tmpMap = new HashMap<String, String>();
        try {
            // Values are converted to strings by getString. On a parse error, the keys collected
            // so far are returned, possibly none.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray names = jsonObject.names();

            // names() is null for an object with no keys
            for (int i = 0; names != null && i < names.length(); i++) {
                tmpMap.put(names.getString(i), jsonObject.getString(names.getString(i)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tmpMap;
    }

    public boolean updateFromJson(String json) {
        HashMap<String, String> tmpMap = parseJsonMap(json);

        // Input without an "id" key leaves params and status untouched.
        boolean shouldUpdate = tmpMap.containsKey("id");

        if (shouldUpdate) {
            params = tmpMap;
            //更新本地的状态
            statusCode = getIntParam("status");
            // The status is reset from the JSON without notifying native code or ADManager.
            appliedStatus = statusCode;
            return true;
        }
        return false;
    }



    public void accumulatePauseTime() {
        if (startTime != 0) {
            // Adds the time since startTime, then restarts the clock so the next call measures
            // from now.
            pauseTime += (int) (Utils.getElapsedRealtime() - startTime);
        }
        startTime = Utils.getElapsedRealtime();
    }


    public int getPauseTime() {
        AdLog.log("onAdCacheStatusChanged", " pauseTime = " + pauseTime);
        return pauseTime;
    }
}
