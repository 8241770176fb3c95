/*
 * Builds the app-wide objects once at process start and keeps them in companion fields that other
 * code reads statically.
 */
package com.solnerex.baselibrary.core

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solnerex.baselibrary.di.component.AppComponent
import com.solnerex.baselibrary.di.component.DaggerAppComponent
import com.solnerex.baselibrary.di.module.AppModule
import com.solnerex.baselibrary.util.AppPrefsUtils

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, since FactoryException reads instance to load its texts.
        instance = this
        // BaseMvpActivity uses this as the parent of each ActivityComponent.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        mWifiHelp = WifiHelp(this)
        AppPrefsUtils.init(this)
        // BaseSubscriber sends some error codes to the login route through ARouter
        ARouter.init(this)
    }

    /**
     * Tells whether the device is on the Wi-Fi of a given access point.
     */
    class WifiHelp(private val context: Context) {
        fun getIsDogWifi(bssid: String): Boolean {
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // No connection info or no BSSID counts as not being on that access point.
            val current = wifiManager.connectionInfo?.bssid ?: return false
            return current.equals(bssid, ignoreCase = true)
        }
    }

    companion object {
        /**
         * Reading any of these before onCreate runs throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
        lateinit var appComponent: AppComponent
        lateinit var mWifiHelp: WifiHelp
    }
}
