/*
 * A lazily made singleton loads a url into an ImageView through Glide, with an error drawable and
 * an optional request listener. The short overload passes a null listener.
 */
package com.solnerex.baselibrary.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * Loads images with Glide, showing the error image when the load fails. A destroyed activity
 * loads nothing.
 */
class GlideLoadUtils private constructor() {

    fun glideLoad(context: Context, url: String, imageView: ImageView, errorRes: Int) {
        glideLoad(context, url, imageView, errorRes, null)
    }

    fun glideLoad(
        context: Context,
        url: String,
        imageView: ImageView,
        errorRes: Int,
        listener: RequestListener<Drawable?>?
    ) {
        // Glide.with rejects a destroyed activity, so a destroyed or finishing activity returns
        // before any request is made.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }
        Glide.with(context).load(url).error(errorRes).listener(listener).into(imageView)
    }

    companion object {
        private val INSTANCE by lazy { GlideLoadUtils() }

        fun getInstance(): GlideLoadUtils = INSTANCE
    }
}
