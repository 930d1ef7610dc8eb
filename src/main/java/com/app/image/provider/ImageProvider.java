package com.app.image.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import com.app.service.image.api.ImageService;

import oOO0OO0o.o00o0O_2;
import oOO0OO0o.oO.o000oooO.oOOO0o0_2;
import oOO0OO0o.oO.oO00Oo0o.oo0o0O0_2;

import ooOO00O0.OooOo0o.oo00oO.o0oOo00O_2;
import ooOO00O0.OooOo0o.oo00oO.oO00Oo0o;

/**
 * Registered under this route so callers obtain it through the router, not by construction.
 */
@Route(path = "/image_biz/api")
public final class ImageProvider implements ImageService, IProvider {
    @Override // com.app.service.image.api.ImageService
    public boolean loadRounded(ImageView imageView, Object content, int placeholderRes, int errorRes, int width, int height) {
        oOOO0o0_2.OooOo0o(imageView, "imageView");
        oOOO0o0_2.OooOo0o(content, "content");
        // A width or height of zero or less skips resizing, and a resource of zero skips that
        // placeholder.
        applyRequest(imageView, content, new ShowFallbackRequest(width, height, placeholderRes, errorRes));
        return true;
    }

    @Override // com.app.service.image.api.ImageService
    public boolean loadWithPlaceholder(ImageView imageView, Object content, int placeholderRes, int errorRes, int width, int height) {
        oOOO0o0_2.OooOo0o(imageView, "imageView");
        oOOO0o0_2.OooOo0o(content, "content");
        applyRequest(imageView, content, new ShowSizeRequest(width, height, placeholderRes, errorRes));
        return true;
    }

    @Override // com.app.service.image.api.ImageService
    public boolean loadWithTransform(ImageView imageView, Object content, int radius, int placeholderRes, int errorRes, int width, int height) {
        oOOO0o0_2.OooOo0o(imageView, "imageView");
        oOOO0o0_2.OooOo0o(content, "content");
        applyRequest(imageView, content, new ShowRequest(width, height, placeholderRes, errorRes, radius));
        return true;
    }

    /**
     * Nothing to initialise; all state lives in each request.
     */
    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(Context context) {
    }

    /**
     * Builds a request for the view's context, lets the configure step apply options, then loads
     * into the view.
     */
    public final void applyRequest(ImageView imageView, Object obj, oo0o0O0_2<? super o0oOo00O_2<Drawable>, ? super o0oOo00O_2<Drawable>, o00o0O_2> configure) {
        o0oOo00O_2<Drawable> request = oO00Oo0o.ooooO0Oo(imageView.getContext()).OooOo0O(obj);
        oOOO0o0_2.oOO0ooo(request, "");
        // The same request is passed as both receiver and argument, so options apply to it
        // directly.
        configure.ooOO00O0(request, request);
        // Runs after configure so it is applied on top of the caller's options.
        request.ooOOoO();
        // Must come last: loading starts here and later changes to the request have no effect.
        request.o00oo0o(imageView);
    }
}
