/*
 * Declares an update service reached through ARouter as an IProvider: initUpdate takes the
 * Application, and checkUpdate takes a Context and a TextView.
 */
package com.solnerex.provider.router

import android.app.Application
import android.content.Context
import android.widget.TextView

import com.alibaba.android.arouter.facade.template.IProvider

interface UpdateVersionServer :IProvider {
    fun initUpdate(application: Application)
    fun checkUpdate(context: Context, textView: TextView)
}
