package com.solnovio.clean.manager

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Glide 加载图片
 */
object GlideUtils {

    /**
     * url may be a web address or a local file path. A null context (a fragment already detached)
     * loads nothing.
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        if (context == null) return
        // Glide ties the request to the lifecycle of context.
        Glide.with(context).load(url).into(imageView)
    }
}
