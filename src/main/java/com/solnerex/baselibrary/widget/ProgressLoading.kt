/*
 * A modal loading dialog that plays a frame-animation spinner. create builds it, sets the layout,
 * cancel and window options, and takes the spinner from the image's background. showLoading starts
 * the spinner only when the dialog actually shows, and hideLoading dismisses the dialog and stops
 * it. The companion keeps a weak reference to the most recently created dialog.
 */
package com.solnerex.baselibrary.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.widget.ImageView
import com.solnerex.baselibrary.R
import java.lang.ref.WeakReference

class ProgressLoading private constructor(context: Context, theme: Int) : Dialog(context, theme) {

    // Each dialog starts and stops its own spinner.
    private var animDrawable: AnimationDrawable? = null

    fun hideLoading() {
        super.dismiss()
        animDrawable?.stop()
    }

    fun showLoading() {
        val context = context
        // This skips a second show while the dialog is already visible.
        if (!isShowing && context != null) {
            // A dialog can't be attached to a destroyed Activity's window, so the call returns
            // without showing.
            if (context is Activity && context.isDestroyed) {
                return
            }
            super.show()
            animDrawable?.start()
        }
    }

    companion object {
        // Held weakly, so the last dialog does not keep its finished Activity alive.
        private var mDialog: WeakReference<ProgressLoading>? = null

        fun create(context: Context?): ProgressLoading {
            // A null context throws here because of the !! operator.
            val mDialog = ProgressLoading(context!!, R.style.LightProgressDialog).apply {
                this@Companion.mDialog = WeakReference(this)
                //设置布局
                setContentView(R.layout.progress_dialog)
                //设置可否取消
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                window?.attributes?.gravity = Gravity.CENTER
                window?.attributes?.dimAmount = 0.2f
                // Assigning the attributes back is what makes the window apply the gravity and dim
                // changes.
                window?.attributes = window?.attributes
                //设置其他值
                val loadingView: ImageView = findViewById(R.id.iv_loading)
                // This throws ClassCastException if the layout's background is not an
                // AnimationDrawable.
                animDrawable = loadingView.background as AnimationDrawable
            }
            return mDialog
        }
    }
}
