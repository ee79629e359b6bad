/*
 * Thin wrappers around Glide, each request bound to the lifecycle of the given context.
 */
package com.alvabex.treasy.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Image loading through Glide. A null url clears the view. */
public class GlideUtil {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads the image cropped to the view with corners rounded by {@code radius} dp. */
    public static void loadCircular(Context context, String url, ImageView imageView, int radius) {
        // Cropping runs before rounding so the corners sit on the visible image; the pixel radius
        // is kept at 1 or more because RoundedCorners rejects a non-positive one.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DensityUtils.dp2px(radius))))
                .into(imageView);
    }
}
