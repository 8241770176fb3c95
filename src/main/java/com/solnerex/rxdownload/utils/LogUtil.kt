/*
 * Logs any receiver under one tag and returns it unchanged for chaining; throwables log at warn
 * level with their stack trace.
 */
package com.solnerex.rxdownload.utils

import android.util.Log

/** 日志开关，默认开启 */
var LOG_ENABLE = true

/** 日志标签 */
const val LOG_TAG = "RxDownload"

/**
 * 输出日志
 * [LOG_ENABLE] 为false，将不输出任何信息
 */
internal fun <T> T.log(prefix: String = ""): T {
    if (LOG_ENABLE) {
        if (this is Throwable) Log.w(LOG_TAG, "$prefix$message", this)
        else Log.d(LOG_TAG, "$prefix$this")
    }
    return this
}
