/*
 * Builds a reusable confirmation dialog whose title, message and two button labels are string
 * fields filled through chained setters on an instance from Companion.newInstance. The setters
 * must run before the view is created, because onCreateView inflates the binding and initView
 * copies the strings into the views only once. Each button's click handler reads its listener
 * field at click time through the static getters, runs the listener if one is set, and then
 * dismisses the dialog. Whether the divider between the buttons shows depends on both listeners
 * being set when the view is created.
 */
package app.wifi.dialog.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.lib.core.ui.BaseDialogFragment;
import app.base.ui.DeviceInfo;
import app.wifi.common.util.DensityUtils;
import app.wifi.connect.main.databinding.WifiDialogCommonBinding;

/**
 * 公共提示弹窗
 */
public final class WifiCommonDialog extends BaseDialogFragment {

    /**
     * Single shared factory instance; the marker argument of the constructor used here is ignored
     * and it simply delegates to the no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;
    /**
     * All four texts default to empty strings, so any text not set before view creation shows as
     * blank.
     */
    public String title = ""; //标题内容
    public String content = "";   //提示内容
    public String cancelText = ""; //取消按钮文案
    public String confirmText = ""; //确定按钮文案
    /**
     * Both listeners stay null until their setters run; a null listener means the button only
     * dismisses the dialog.
     */
    public View.OnClickListener cancelListener; //取消按钮监听事件
    public View.OnClickListener confirmListener; //确定按钮监听事件
    public WifiDialogCommonBinding mBinding;

    @Override
    public int getDialogWidth() {
        // Leaves 32dp of screen width outside the dialog; on a 1080-pixel-wide screen where 32dp
        // converts to 96px, the dialog is 984px wide.
        return DeviceInfo.instance.getScreenWidth() - DensityUtils.Companion.dpToPx(32.0F);
    }

    /**
     * Each setter returns this so calls chain, for example
     * newInstance().setTitle(t).setContent(c).setConfirmButton(label, l).
     */
    public final WifiCommonDialog setTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = text;
        return this;
    }

    public final WifiCommonDialog setContent(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.content = text;
        return this;
    }

    public final WifiCommonDialog setCancelListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Shortcut that keeps the given listener but labels the button with the fixed text 取消,
        // overwriting any cancel label set earlier.
        setCancelButton("取消", listener);
        return this;
    }

    public final WifiCommonDialog setCancelButton(String text, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    public final WifiCommonDialog setConfirmButton(String text, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.confirmText = text;
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void clearCache() {
        // viewCache may be null, so it is cleared only when present.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so cached views are dropped once the view is gone.
        clearCache();
    }

    @Override
    public ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the binding is handed back to the base
        // class as the dialog's content.
        WifiDialogCommonBinding binding = WifiDialogCommonBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "WifiDialogCommonBinding.…flater, container, false)");
        this.mBinding = binding;
        // initView must follow the assignment above, since it reads mBinding and throws if it is
        // still null.
        this.initView();
        WifiDialogCommonBinding wifiDialogCommonBinding = this.mBinding;
        if (wifiDialogCommonBinding != null) {
            return wifiDialogCommonBinding;
        }
        // The call itself throws for a binding that was never set; the throw null after it only
        // keeps Java from seeing a path that falls through without a return.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public final void initView() {
        WifiDialogCommonBinding wifiDialogCommonBinding = this.mBinding;
        if (wifiDialogCommonBinding != null) {
            TextView titleTv = wifiDialogCommonBinding.commonTitleTv;
            /* 标题设置 */
            Intrinsics.checkNotNullExpressionValue(titleTv, "mBinding.commonTitleTv");
            // Texts are copied here once; setter calls made after the view exists do not update
            // what the dialog shows.
            titleTv.setText(this.title);
            WifiDialogCommonBinding wifiDialogCommonBinding2 = this.mBinding;
            if (wifiDialogCommonBinding2 != null) {
                TextView contentTv = wifiDialogCommonBinding2.commonContentTv;
                /* 提示设置 */
                Intrinsics.checkNotNullExpressionValue(contentTv, "mBinding.commonContentTv");
                contentTv.setText(this.content);
                WifiDialogCommonBinding wifiDialogCommonBinding3 = this.mBinding;
                if (wifiDialogCommonBinding3 != null) {
                    Button cancelBtn = wifiDialogCommonBinding3.commonBtnInclude.btnCancel;
                    /* 取消按钮 */
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The listener is read when the button is clicked, not when it is
                            // wired, so a listener replaced after view creation is the one that
                            // runs.
                            View.OnClickListener listener = WifiCommonDialog.getCancelListener(WifiCommonDialog.this);
                            if (listener != null) {
                                listener.onClick(view);
                            }
                            // Dismissal follows the callback even when no listener was set, so
                            // either button closes the dialog.
                            WifiCommonDialog.this.dismiss();
                        }
                    });
                    cancelBtn.setText(cancelText);
                    WifiDialogCommonBinding wifiDialogCommonBinding4 = this.mBinding;
                    if (wifiDialogCommonBinding4 != null) {
                        Button btnConfirm = wifiDialogCommonBinding4.commonBtnInclude.btnConfirm;
                        /* 确定按钮 */
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                View.OnClickListener listener = WifiCommonDialog.getConfirmListener(WifiCommonDialog.this);
                                if (listener != null) {
                                    listener.onClick(view);
                                }
                                WifiCommonDialog.this.dismiss();
                            }
                        });
                        btnConfirm.setText(confirmText);
                        WifiDialogCommonBinding wifiDialogCommonBinding5 = this.mBinding;
                        if (wifiDialogCommonBinding5 != null) {
                            View dividerBtn = wifiDialogCommonBinding5.commonBtnInclude.dividerBtn;
                            /* 两个按钮都有监听时才显示分隔线 */
                            Intrinsics.checkNotNullExpressionValue(dividerBtn, "mBinding.commonBtnInclude.dividerBtn");
                            // The buttons themselves are not hidden here. A button whose setter
                            // was never called just gets its default empty text.
                            dividerBtn.setVisibility(this.cancelListener == null || this.confirmListener == null ? View.GONE : View.VISIBLE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Static accessors used by the anonymous click handlers to fetch the current listener field of
     * the given dialog.
     */
    public static final View.OnClickListener getCancelListener(WifiCommonDialog wifiCommonDialog) {
        return wifiCommonDialog.cancelListener;
    }

    public static final View.OnClickListener getConfirmListener(WifiCommonDialog wifiCommonDialog) {
        return wifiCommonDialog.confirmListener;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a dialog with empty texts and no listeners; callers configure it through the
         * setters before it is shown.
         */
        public final WifiCommonDialog newInstance() {
            return new WifiCommonDialog();
        }
    }
}
