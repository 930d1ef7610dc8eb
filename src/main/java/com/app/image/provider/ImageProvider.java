/*
 * Image-loading service registered with ARouter at "/image_biz/api" that loads any content into an
 * ImageView through Glide. Each public load method checks its arguments, packs size, placeholder,
 * error and, for one method, a radius into a request-configuring function object, and hands it to
 * applyRequest. The methods differ only in the crop: circle, fit-center, or center-crop with
 * rounded corners. applyRequest builds the request, lets the object configure it, turns off
 * animation and starts the load into the view. Every load method returns true whatever the
 * outcome.
 */
package com.app.image.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import com.app.service.image.api.ImageService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

@Route(path = "/image_biz/api")
public final class ImageProvider implements ImageService, IProvider {
    @Override // com.app.service.image.api.ImageService
    public boolean loadRounded(ImageView imageView, Object content, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(content, "content");
        // A width or height of 0 or less keeps Glide's own sizing, and a resource id of 0 skips
        // the placeholder or error image.
        applyRequest(imageView, content, new ShowFallbackRequest(width, height, placeholderRes, errorRes));
        return true;
    }

    @Override // com.app.service.image.api.ImageService
    public boolean loadWithPlaceholder(ImageView imageView, Object content, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(content, "content");
        applyRequest(imageView, content, new ShowSizeRequest(width, height, placeholderRes, errorRes));
        return true;
    }

    @Override // com.app.service.image.api.ImageService
    public boolean loadWithTransform(ImageView imageView, Object content, int radius, int placeholderRes, int errorRes, int width, int height) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(content, "content");
        applyRequest(imageView, content, new ShowRequest(width, height, placeholderRes, errorRes, radius));
        return true;
    }

    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(Context context) {
    }

    public final void applyRequest(ImageView imageView, Object content, Function2<? super RequestBuilder<Drawable>, ? super RequestBuilder<Drawable>, Unit> configure) {
        // Glide is bound to the view's context, so the load follows that context's lifecycle.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(content);
        Intrinsics.checkNotNullExpressionValue(request, "");
        // The same builder goes in as both arguments; the configure objects change only the first.
        configure.invoke(request, request);
        request.dontAnimate();
        request.into(imageView);
    }
}
