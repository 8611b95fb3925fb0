// Stand-in for banner 1.x's ImageLoader: what Banner needs to show one image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** The app subclasses this to load one banner image (path is an item of setImages) into imageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
