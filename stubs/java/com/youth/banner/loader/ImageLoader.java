/*
 * Stand-in for the banner library's (com.youth.banner 1.x, not served) image loader: makes the
 * view of a page and shows an image in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    public View createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    public abstract void displayImage(Context context, Object path, View imageView);
}
