/*
 * Sets the locale that app resources resolve against. getAttachBaseContext returns a new context
 * built from a changed configuration, while setAppLanguage and changeAppLanguage rewrite the
 * existing Resources configuration in place. The first two take the locale from the system's first
 * preferred language, and changeAppLanguage takes it from a language string.
 */
package com.solnerex.baselibrary.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import androidx.annotation.RequiresApi
import java.util.Locale

fun Context.getAttachBaseContext(): Context {
        return this.setAppLanguageApi24()
}

fun Context.setAppLanguage() {
        val resources: Resources = this.resources
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        val config: Configuration = resources.getConfiguration()
        config.setLocale(getAppLocale())
        resources.updateConfiguration(config, dm)
}

@RequiresApi(Build.VERSION_CODES.N)
private fun Context.setAppLanguageApi24(): Context {
        val locale: Locale = getAppLocale()
        val config = resources.configuration
        config.setLocale(locale)//做语言设置
        config.setLocales(LocaleList(locale))
        return createConfigurationContext(config)
}

private fun getAppLocale(): Locale {
        return getSystemLocale()
}


/**
 * 获得系统语言
 *
 * @return Locale
 */
private fun getSystemLocale(): Locale {
        // Only the first preferred language counts, and only a zh language maps to Chinese: a
        // device set to fr gets ENGLISH.
        val local = LocaleList.getDefault().get(0).language
        return when (local) {
                Locale.CHINA.language -> {
                        Locale.CHINA
                }
                Locale.ENGLISH.language -> {
                        Locale.ENGLISH
                }
                else -> {
                        Locale.ENGLISH
                }
        }
}

fun changeAppLanguage(resources: Resources, lanAtr: String) {
        val configuration = resources.configuration
        val dm = resources.displayMetrics
        // Any string other than exactly "zh", such as "zh-CN" or "en", selects English.
        if ("zh" == lanAtr) {
                configuration.locale = Locale.CHINESE
        } else {
                configuration.locale = Locale.ENGLISH
        }

        resources.updateConfiguration(configuration, dm)
}
