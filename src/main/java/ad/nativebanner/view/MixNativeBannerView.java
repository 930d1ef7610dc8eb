/*
 * Renders one native ad as a banner inside a FrameLayout: the constructor inflates a fixed layout
 * and looks up its child views, then bindAd fills them from a NativeAdData and reports a show.
 * renderAd reads the ad source's subType to choose the banner height, the line counts and which of
 * two call-to-action buttons shows. It then fills a media slot with the ad's media view, its
 * bitmap, or an image loaded from its URL, and can place a blurred copy of the picture behind it.
 * The visible button and the whole banner are registered with the ad, and the button gets an
 * endless scale pulse that is paused while the view is off the window. The close icon removes the
 * banner from its parent and reports the close, but only once an ad has been rendered.
 */
package ad.nativebanner.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.nat.LightTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mix.ad.core.common.image.ImageLoadCallback;
import mix.ad.core.common.image.ImageLoader;
import mix.ad.core.common.ui.DensityUtil;
import mix.ad.core.common.util.DeviceInfo;
import mix.ad.core.common.util.LogUtil;
import mix.ad.core.manager.sdk.SdkManager;
import mix.ad.mixsdk.res.R;
import mix.ad.nativebanner.listener.BannerRenderListener;

public class MixNativeBannerView extends FrameLayout {
    private static final String TAG = "MixNativeBannerView";

    /**
     * Set by renderAd after the height switch; while it is null, onCloseClicked ignores clicks.
     */
    public NativeAdData adData;
    public TextView titleView;
    public LightTextView secondButton;
    public ImageView closeView;
    public TextView descView;
    public FrameLayout videoContainer;
    public RelativeLayout rootLayout;
    public ImageView logoView;
    /**
     * Screen width in pixels, read again on every renderAd and used to size the media slot.
     */
    public int screenWidth;
    public ImageView bigImageView;
    public LightTextView ctaButton;
    // The running pulse, so a new bind or a detach can stop it.
    AnimatorSet pulseAnimatorSet;

    /**
     * Child views are inflated and looked up before the constructor returns, so the public view
     * fields are filled from then on.
     */
    public MixNativeBannerView(Context context) {
        super(context, null);
        initViews(context);
    }

    /**
     * Static accessors used from the image-load callback in renderAd, which reaches this view
     * through MixNativeBannerView.this.
     */
    public static ImageView getBigImageView(MixNativeBannerView view) {
        return view.bigImageView;
    }

    // Scales the bitmap down and blurs it with RenderScript
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius, float scale) {
        // Scaled sizes are rounded, so at scale 0.125 an 800x400 bitmap becomes 100x50, and both
        // must round to at least 1 px for createScaledBitmap to accept them. At scale 1 Android
        // may hand back the source bitmap itself, which would then be blurred in place.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), false);
        RenderScript script = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(script, scaledBitmap);
        Allocation output = Allocation.createTyped(script, input.getType());
        // Blurring the downscaled copy means that at scale 0.125 the blur works on 1/64 of the
        // original pixels. ScriptIntrinsicBlur accepts radii above 0 up to 25, and every caller
        // here passes 1.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        blur.setInput(input);
        blur.setRadius(radius);
        blur.forEach(output);
        // The blurred pixels overwrite the scaled copy, which is what gets returned; each call
        // creates its own RenderScript context and destroys it here.
        output.copyTo(scaledBitmap);
        script.destroy();
        return scaledBitmap;
    }

    public static FrameLayout getVideoContainer(MixNativeBannerView view) {
        return view.videoContainer;
    }

    /**
     * Same result as blurBitmap, with the same arguments; used from the image-load callback.
     */
    public static Bitmap blurBitmapWithRadius(Context context, Bitmap bitmap, int radius, float scale) {
        return blurBitmap(context, bitmap, radius, scale);
    }

    /**
     * 120 dp held back for the text column and subtracted from the screen width when the media
     * slot is sized.
     */
    public int getTxtWidth() {
        return DensityUtil.dp2px(getContext(), 120f);
    }

    /**
     * renderAd runs first because it stores adData, which the close handler checks. Each call
     * installs a fresh close listener, passes this view to the listener as a banner and reports
     * one show, so binding again reports again.
     */
    public void bindAd(NativeAdData adData, final BannerRenderListener adListener) {
        renderAd(adData);
        closeView.setOnClickListener(null);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClicked();
            }
        });
        adListener.onRender(this, "banner");
        adData.getAdSource().reportShow();
    }

    /**
     * Repeats forever: each one-second cycle shrinks the view to 80% and back. It replaces the
     * pulse of an earlier bind, stops while the banner is off the window and starts again on it.
     */
    public void startPulseAnimation(View targetView) {
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
        pulseAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.8f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.8f, 1.0f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // A duration set on the set applies to each child animator, so one 1.0 → 0.8 → 1.0 cycle
        // takes 1000 ms. With infinite repeats the set never ends and stays started until it is
        // cancelled.
        pulseAnimatorSet.setDuration(1000);
        pulseAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        pulseAnimatorSet.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A set cancelled on detach is no longer started, so it starts again here; a set that is
        // still running is left alone.
        if (pulseAnimatorSet != null && !pulseAnimatorSet.isStarted()) {
            pulseAnimatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the infinite animators would keep running after the banner leaves the
        // window.
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
    }

    public void onCloseClicked() {
        if (adData == null) {
            return;
        }
        // Removing the view detaches it from the window, which also cancels the pulse in
        // onDetachedFromWindow.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        // The close is reported even when the banner had no parent to be removed from.
        adData.getAdSource().reportClose();
    }

    public void initViews(Context context) {
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // FrameLayout, so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.mix_native_all_banner, this, true);
        titleView = findViewById(R.id.mix_tv_tittle);
        descView = findViewById(R.id.mix_tv_desc);
        ctaButton = findViewById(R.id.mix_tv_btn);
        secondButton = findViewById(R.id.mix_tv_btn1);
        logoView = findViewById(R.id.mix_img_logo);
        closeView = findViewById(R.id.mix_img_close);
        bigImageView = findViewById(R.id.mix_img_big);
        videoContainer = findViewById(R.id.mix_min_video);
        rootLayout = findViewById(R.id.mix_native_root);
    }

    public void renderAd(NativeAdData adData) {
        screenWidth = DeviceInfo.getInstance(SdkManager.getInstance().getContext()).getScreenWidth();
        Bitmap background = adData.getImageBitmap();
        int subType = adData.getAdSource().getSubType();
        // video_width, 80 dp, is subtracted from the screen width when the slot is sized (except
        // for subType 4). It is also the slot width when no picture is at hand, for subTypes other
        // than 0 and 1.
        int video_width = DensityUtil.dp2px(getContext(), 80f);

        LogUtil.d(TAG, "subType:" + subType);
        LogUtil.d(TAG, "btn txt:" + adData.getButtonText());
        // A null or empty button text falls back to a fixed label.
        final String buttonText = !TextUtils.isEmpty(adData.getButtonText()) ? adData.getButtonText() : "立即查看";

        int rootHeight;
        // Heights by subType: 1 → 80 dp, 2 → 100 dp, 3 → 120 dp, 4 → 150 dp, anything else,
        // including 0, → 50 dp. Only subType 4 shows secondButton instead of ctaButton, and only
        // the default case also limits the title to one line.
        switch (subType) {
            case 1:
                secondButton.setVisibility(GONE);
                ctaButton.setVisibility(VISIBLE);
                ctaButton.setText(buttonText);
                descView.setLines(2);
                rootHeight = DensityUtil.dp2px(getContext(), 80f);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeight));
                break;

            case 4:
                secondButton.setVisibility(VISIBLE);
                ctaButton.setVisibility(GONE);
                secondButton.setText(buttonText);
                descView.setLines(3);
                rootHeight = DensityUtil.dp2px(getContext(), 150f);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeight));
                break;

            case 3:
                secondButton.setVisibility(GONE);
                ctaButton.setVisibility(VISIBLE);
                ctaButton.setText(buttonText);
                rootHeight = DensityUtil.dp2px(getContext(), 120f);
                descView.setLines(3);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeight));
                break;

            case 2:
                secondButton.setVisibility(GONE);
                ctaButton.setVisibility(VISIBLE);
                ctaButton.setText(buttonText);
                descView.setLines(2);
                rootHeight = DensityUtil.dp2px(getContext(), 100f);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeight));
                break;

            default: {
                secondButton.setVisibility(GONE);
                ctaButton.setVisibility(VISIBLE);
                ctaButton.setText(buttonText);
                titleView.setLines(1);
                descView.setLines(1);
                rootHeight = DensityUtil.dp2px(getContext(), 50f);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeight));
            }
        }

        // From here on, onCloseClicked acts on this ad.
        this.adData = adData;

        // 设置标题
        if (!TextUtils.isEmpty(adData.getTitle())) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(adData.getTitle());
        } else {
            titleView.setVisibility(GONE);
        }

        // 设置描述
        if (!TextUtils.isEmpty(adData.getDesc())) {
            descView.setVisibility(VISIBLE);
            descView.setText(adData.getDesc());
        } else {
            descView.setVisibility(GONE);
        }

        // Runs after the hide above, so the title ends up visible in every case, with a fixed
        // default text when the ad has no title.
        if (TextUtils.isEmpty(adData.getTitle())) {
            titleView.setVisibility(VISIBLE);
            //无标题使用默认标题
            titleView.setText("猜你喜欢");
        }

        View titleLayout = findViewById(R.id.mix_title_layout);

        ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
        // subType 4 stretches the title block across the full width; every other subType wraps it
        // to its content.
        switch (subType) {
            case 4:
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;

            default:
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
        }
        titleLayout.setLayoutParams(layoutParams);

        // 设置视频
        try {
            // Clearing the slot first drops the media or image of an earlier render before a new
            // one is added.
            videoContainer.removeAllViews();
            if (adData.getMediaView() != null) {
                // Video width is limited to a 16:9 box of the banner height
                int mVideoW = (int) (rootHeight * new BigDecimal(1.7777777910232544).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                // Room left beside the text: on a 1080 px screen at density 2 it is 1080 − 160 −
                // 240 = 680 px, more than the 284 px cap, so the slot gets 284 px. subType 4 does
                // not subtract video_width.
                int mVideoPosterWidth = screenWidth - video_width - getTxtWidth();
                if (subType == 4) {
                    mVideoPosterWidth = screenWidth - getTxtWidth();
                }
                // When the available width is narrower than the 16:9 width, the media fills all of
                // it and the visible button's text drops to a fixed 10 sp instead of auto-sizing,
                // so it still fits.
                if (mVideoPosterWidth > mVideoW) {
                    mVideoPosterWidth = mVideoW;
                } else {
                    LightTextView shownButton = subType == 4 ? secondButton : ctaButton;
                    shownButton.setAutoSizeText(0);
                    shownButton.setTextSize(10);
                }
                RelativeLayout.LayoutParams devSurLp = new RelativeLayout.LayoutParams(mVideoPosterWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                devSurLp.rightMargin = DensityUtil.dp2px(getContext(), 4f);
                videoContainer.setLayoutParams(devSurLp);

                // Behind a video the ad bitmap becomes a backdrop, downscaled to 1/8, blurred and
                // dimmed by a semi-transparent black filter; without a bitmap the backdrop is
                // hidden.
                if (background != null) {
                    bigImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int colorFilter = Color.parseColor("#99000000");
                    bigImageView.setColorFilter(colorFilter);
                    bigImageView.setImageBitmap(blurBitmap(getContext(), background, 1, 0.125f));
                    bigImageView.setVisibility(View.VISIBLE);
                } else {
                    bigImageView.setVisibility(GONE);
                }

                videoContainer.setVisibility(View.VISIBLE);
                videoContainer.addView(adData.getMediaView());
            } else {
                // With no media view, the ad's own bitmap, when present, is shown as a still
                // picture in the slot.
                if (background != null) {
                    int bgWidth = background.getWidth();
                    int bgHeight = background.getHeight();
                    int mVideoPosterWidth = screenWidth - video_width - getTxtWidth();
                    if (subType == 4) {
                        mVideoPosterWidth = screenWidth - getTxtWidth();
                    }
                    // The width follows the bitmap's aspect ratio rounded to two places: 1280x720
                    // gives 1.78, so a 160 px banner yields 284 px, while a 500x1000 portrait
                    // gives 0.5 and 80 px.
                    int posterWidth = (int) (rootHeight * new BigDecimal((float) bgWidth / bgHeight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    if (mVideoPosterWidth > posterWidth) {
                        mVideoPosterWidth = posterWidth;
                    } else {
                        // When the picture takes all the available room, ctaButton's text is fixed
                        // at 10 sp with auto-sizing turned off.
                        ctaButton.setAutoSizeText(0);
                        ctaButton.setTextSize(10);
                    }
                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageBitmap(adData.getImageBitmap());
                    RelativeLayout.LayoutParams containerLp = new RelativeLayout.LayoutParams(mVideoPosterWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                    // This slot is centred in its parent, while the video slot gets a 4 dp right
                    // margin.
                    containerLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    videoContainer.setLayoutParams(containerLp);
                    videoContainer.addView(imageView);
                    videoContainer.setVisibility(View.VISIBLE);

                    // Only a portrait bitmap, with width strictly less than height, gets a blurred
                    // backdrop, its width set to rootHeight; landscape and square pictures hide
                    // it.
                    if (background.getWidth() < background.getHeight()) {
                        ViewGroup.LayoutParams lp = bigImageView.getLayoutParams();
                        lp.width = rootHeight;
                        bigImageView.setLayoutParams(lp);
                        bigImageView.setVisibility(View.VISIBLE);
                        bigImageView.setImageBitmap(blurBitmap(getContext(), adData.getImageBitmap(), 1, 0.125f));
                    } else {
                        bigImageView.setVisibility(GONE);
                    }
                } else {
                    int devWidth;
                    // With nothing to show yet, subTypes 0 and 1 get a slot as wide as the banner
                    // is tall, and the other subTypes get 80 dp.
                    if (subType == 0 || subType == 1) {
                        devWidth = rootHeight;
                    } else {
                        devWidth = DensityUtil.dp2px(getContext(), 80f);
                    }
                    ImageView imageView = new ImageView(getContext());
                    RelativeLayout.LayoutParams containerLp = new RelativeLayout.LayoutParams(devWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                    containerLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    videoContainer.setLayoutParams(containerLp);
                    videoContainer.addView(imageView);
                    // The picture is fetched by URL; without a URL, both the slot and the backdrop
                    // are hidden at once.
                    if (adData.getImageUrl() != null) {
                        // Copy of the banner height handed to the load callback.
                        int finalRootHeight = rootHeight;
                        ImageLoader.getInstance().loadImage(getContext(), adData.getImageUrl(), 0, new ImageLoadCallback() {
                            @Override
                            public void onLoadFail(String uuid, String msg) {
                                // A failed load hides both the slot and the backdrop.
                                getVideoContainer(MixNativeBannerView.this).setVisibility(GONE);
                                getBigImageView(MixNativeBannerView.this).setVisibility(GONE);
                            }

                            @Override
                            public void onLoadSuccess(String uuid, Bitmap bitmap) {
                                getVideoContainer(MixNativeBannerView.this).setVisibility(View.VISIBLE);
                                getBigImageView(MixNativeBannerView.this).setVisibility(View.VISIBLE);
                                // A bitmap the ad holds by this point wins over the freshly loaded
                                // one, both for the picture and for the blurred backdrop.
                                if (adData.getImageBitmap() != null) {
                                    bitmap = adData.getImageBitmap();
                                }
                                imageView.setImageBitmap(bitmap);
                                ViewGroup.LayoutParams lp = getBigImageView(MixNativeBannerView.this).getLayoutParams();
                                // The backdrop width equals the banner height, as on the portrait
                                // path above.
                                lp.width = finalRootHeight;
                                getBigImageView(MixNativeBannerView.this).setLayoutParams(lp);
                                getBigImageView(MixNativeBannerView.this).setVisibility(VISIBLE);
                                getBigImageView(MixNativeBannerView.this).setImageBitmap(blurBitmapWithRadius(MixNativeBannerView.this.getContext(), bitmap, 1, 0.125f));
                            }
                        });
                    } else {
                        videoContainer.setVisibility(GONE);
                        bigImageView.setVisibility(GONE);
                    }
                }
            }
        } catch (Exception e) {

        }

        // Without a logo bitmap, the logo view keeps whatever it showed before.
        if (adData.getLogoBitmap() != null) {
            logoView.setImageBitmap(adData.getLogoBitmap());
        }

        // Click targets registered with the ad: the visible button and the whole banner.
        List<View> views = new ArrayList<View>();
        views.add(subType == 4 ? secondButton : ctaButton);
        views.add(this);
        // The cast expects the parent to have given this view FrameLayout.LayoutParams, or none at
        // all, which yields null.
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) this.getLayoutParams();
        // Both branches register the same list; they differ only in which button pulses, and that
        // is always the visible one.
        if (subType == 4) {
            adData.registerView(this, views, frameParams);
            startPulseAnimation(secondButton);
        } else {
            adData.registerView(this, views, frameParams);
            startPulseAnimation(ctaButton);
        }

    }

}
