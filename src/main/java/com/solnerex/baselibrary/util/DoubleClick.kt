package com.solnerex.baselibrary.util

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Tells a single tap from a double one: a second tap within DOUBLE_CLICK_TIME is a double tap, and
 * a single tap is reported only once that time has passed without a second one.
 */
object DoubleClick {
    const val DOUBLE_CLICK_TIME = 300L

    fun registerDoubleClickListener(view: View, listener: OnDoubleClickListener) {
        val handler = Handler(Looper.getMainLooper())
        var waiting = false
        val single = Runnable {
            waiting = false
            listener.OnSingleClick(view)
        }
        view.setOnClickListener {
            if (waiting) {
                handler.removeCallbacks(single)
                waiting = false
                listener.OnDoubleClick(view)
            } else {
                waiting = true
                handler.postDelayed(single, DOUBLE_CLICK_TIME)
            }
        }
    }
}
