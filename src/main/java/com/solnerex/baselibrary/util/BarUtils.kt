/*
 * Hides the status bar by setting the fullscreen window flag.
 */
package com.solnerex.baselibrary.util

import android.app.Activity
import android.view.WindowManager

object BarUtils {
    fun hideStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
