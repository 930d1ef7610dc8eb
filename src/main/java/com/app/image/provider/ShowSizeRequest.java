/*
 * Configures a Glide request for ImageProvider.loadWithPlaceholder. It sets a size override only
 * when width and height are both positive, and sets the placeholder and error drawables only for
 * non-zero resource ids. It then scales with fit-center, with no cropping and no corner change.
 */
package com.app.image.provider;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import com.bumptech.glide.RequestBuilder;

public final class ShowSizeRequest extends Lambda implements Function2 {
    public final int errorRes;
    public final int height;
    public final int placeholderRes;
    public final int width;

    public ShowSizeRequest(int width, int height, int placeholderRes, int errorRes) {
        super(2);
        this.width = width;
        this.height = height;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
    }

    @Override
    public Object invoke(Object first, Object second) {
        show((RequestBuilder) first, (RequestBuilder) second);
        return Unit.INSTANCE;
    }

    public final void show(RequestBuilder<Drawable> receiver, RequestBuilder<Drawable> it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$show");
        Intrinsics.checkNotNullParameter(it, "it");
        if (this.width > 0 && this.height > 0) {
            receiver.override(this.width, this.height);
        }
        // A resource id of 0 means none, so a placeholder id of 0 leaves the view without a
        // placeholder while the image loads.
        if (this.placeholderRes != 0) {
            receiver.placeholder(this.placeholderRes);
        }
        if (this.errorRes != 0) {
            receiver.error(this.errorRes);
        }
        // Fit-center scales the whole image to fit inside the target, so no part of it is cut off.
        receiver.fitCenter();
    }
}
