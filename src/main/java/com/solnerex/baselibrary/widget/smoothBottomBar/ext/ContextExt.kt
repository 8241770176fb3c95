/*
 * Converts a dp length to pixels, rounded to a whole number.
 */
package com.solnerex.baselibrary.widget.smoothBottomBar.ext

import android.content.Context
import kotlin.math.roundToInt

fun Context.d2p(dp: Float): Float = (dp * this.resources.displayMetrics.density).roundToInt().toFloat()
