/*
 * Callbacks through which DoubleClick reports a lone tap or a pair of taps.
 */
package com.solnerex.baselibrary.util

import android.view.View

interface OnDoubleClickListener {
    fun OnSingleClick(v: View)
    fun OnDoubleClick(v: View)
}
