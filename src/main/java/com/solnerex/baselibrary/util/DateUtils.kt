package com.solnerex.baselibrary.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Today as yyyyMMdd, the folder of the names made by getImageName and getVideoName.
     */
    fun getDate(): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

    /**
     * Seconds as mm:ss, or HH:mm:ss from one hour on.
     */
    fun formatSecondTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, secs)
        }
    }
}
