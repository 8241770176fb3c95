/*
 * Converts between dp, sp and pixels with the display's density or scaled density, and gives the
 * real screen size in pixels. Each conversion rounds by adding 0.5 before truncating.
 */
package com.solnerex.baselibrary.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

object ScreenUtil {
    /**
     * Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
     */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(context: Context, spValue: Float): Int =
        (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun px2dp(context: Context, pxValue: Float): Int =
        (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    fun px2sp(context: Context, pxValue: Float): Int =
        (pxValue / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * The whole screen's width, system bars included.
     */
    fun getFullActivityWidth(activity: Activity): Int = realMetrics(activity).widthPixels

    fun getFullActivityHeight(activity: Activity): Int = realMetrics(activity).heightPixels

    /**
     * getRealMetrics counts the system bars, so the sizes exceed the usable window area.
     */
    private fun realMetrics(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
