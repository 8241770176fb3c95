/*
 * Sets up the app at startup. It initializes MMKV storage first. It then turns on AutoSize screen
 * adaptation only when isTablet decides, from the default display's pixel aspect ratio, that the
 * device is a phone. The companion's fields are mutable values shared across the whole process.
 */
package com.solnerex.simulator.core

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.tencent.mmkv.MMKV
import com.solnerex.baselibrary.core.BaseApplication
import me.jessyan.autosize.AutoSize

class MainApplication : BaseApplication() {
    lateinit var myApplication: MainApplication
    override fun onCreate() {
        super.onCreate()
        myApplication = this
        MMKV.initialize(this)
        // Tablets skip AutoSize.checkAndInit, so AutoSize adaptation is applied only to
        // phone-shaped screens.
        if(!isTablet(this)){
            AutoSize.checkAndInit(this)
        }
    }

    fun isTablet(context: Context): Boolean {
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val width: Int = metrics.widthPixels // 屏幕宽度（像素）
        val height: Int = metrics.heightPixels // 屏幕高度（像素）
        // Long side over short side, in either orientation: 2400x1080 gives 2.22 (phone),
        // 2560x1600 gives 1.6 (tablet).
        val pr: Double = maxOf(width, height) * 1.0 / minOf(width, height)
        //小于1.7， 则平板适配加载
        if(pr<1.7){
            // A ratio of exactly 1.7 is not below the threshold, so it is treated as a phone.
            return true
        }else{
            return false
        }
    }



    companion object {
        var foregroundActivities = 0
        var backNeedShow = false
    }
}
