/*
 * Configures a Glide request for a rounded-corner image from ImageProvider.loadWithTransform. It
 * sets a size override when both dimensions are positive, and sets placeholder and error only for
 * non-zero ids. It then applies center-crop and rounded corners of the given radius.
 */
package com.app.image.provider;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class ShowRequest extends Lambda implements Function2 {
    public final int errorRes;
    public final int height;
    public final int placeholderRes;
    public final int radius;
    public final int width;

    public ShowRequest(int width, int height, int placeholderRes, int errorRes, int radius) {
        super(2);
        this.width = width;
        this.height = height;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        this.radius = radius;
    }

    @Override
    public Object invoke(Object first, Object second) {
        show((RequestBuilder) first, (RequestBuilder) second);
        return Unit.INSTANCE;
    }

    public final void show(RequestBuilder<Drawable> receiver, RequestBuilder<Drawable> it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$show");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both sizes must be positive for the override; 0 by 200 keeps Glide's default sizing.
        if (this.width > 0 && this.height > 0) {
            receiver.override(this.width, this.height);
        }
        if (this.placeholderRes != 0) {
            receiver.placeholder(this.placeholderRes);
        }
        if (this.errorRes != 0) {
            receiver.error(this.errorRes);
        }
        receiver.centerCrop();
        // RoundedCorners requires a radius above 0, so a zero or negative radius throws when the
        // transform is created.
        receiver.transform(new RoundedCorners(this.radius));
    }
}
