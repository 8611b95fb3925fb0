/*
 * Feeds banner images to the banner library by handing each path, whatever its type, to Glide for
 * the given view.
 */
package com.solnovio.clean.ui.main.work.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * banner 图片加载：path 是图片地址
 */
class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }
}
