package com.app.service.image.api;

import android.widget.ImageView;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Image loading service, found through the router. Each call loads content (url, file, uri or
 * resource) into the view; a width or height of zero or less keeps the natural size and a resource
 * of zero sets no placeholder or error image.
 */
public interface ImageService extends IProvider {

    /** Loads the content cropped to a circle. */
    boolean loadRounded(ImageView imageView, Object content, int placeholderRes, int errorRes, int width, int height);

    /** Loads the content fitted inside the size. */
    boolean loadWithPlaceholder(ImageView imageView, Object content, int placeholderRes, int errorRes, int width, int height);

    /** Loads the content centre-cropped, with corners rounded by radius pixels. */
    boolean loadWithTransform(ImageView imageView, Object content, int radius, int placeholderRes, int errorRes, int width, int height);
}
