/*
 * Maps any request failure to an ApiException, with a code from 1003 to 1006 unless the failure
 * already carries one, and a localized text.
 */
package com.solnerex.baselibrary.exception

import com.google.gson.JsonParseException
import com.solnerex.baselibrary.R
import com.solnerex.baselibrary.core.BaseApplication
import com.solnerex.baselibrary.rx.BaseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns any error of a request into an ApiException with a text to show.
 */
object FactoryException {
    const val HTTP_ERROR = 1003
    const val NETWORK_ERROR = 1004
    const val FORMAT_ERROR = 1005
    const val UNKNOWN_ERROR = 1006

    fun analysisExcetpion(e: Throwable): ApiException {
        // Branches are tried in order; an ApiException is returned as is, so passing one through
        // again does not rewrap it.
        return when (e) {
            is ApiException -> e
            is BaseException -> ApiException(e.code, e.message ?: "")
            is HttpException -> ApiException(HTTP_ERROR, text(R.string.sys_network_error))
            is UnknownHostException -> ApiException(NETWORK_ERROR, text(R.string.sys_unknown_host_error))
            is ConnectException, is SocketTimeoutException ->
                ApiException(NETWORK_ERROR, text(R.string.sys_connect_error))
            is JsonParseException -> ApiException(FORMAT_ERROR, text(R.string.sys_format_error))
            else -> ApiException(UNKNOWN_ERROR, e.message ?: text(R.string.sys_network_error))
        }
    }

    /**
     * Needs BaseApplication.instance, so it works only after the application's onCreate.
     */
    private fun text(id: Int): String = BaseApplication.instance.getString(id)
}
