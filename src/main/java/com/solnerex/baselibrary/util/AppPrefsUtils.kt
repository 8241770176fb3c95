/*
 * Key-value store over one private SharedPreferences file, reached as the singleton instant after
 * init has run with the Application. Each put writes through one shared Editor and commits
 * synchronously, so the value is on disk when the call returns. The getters fall back to false,
 * true, 0 or an empty string.
 */
package com.solnerex.baselibrary.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class AppPrefsUtils(private val application: Application) {
    private var sp: SharedPreferences

    /**
     * One Editor serves every write, so the next commit also flushes any edits still pending from
     * other calls.
     */
    private var ed: SharedPreferences.Editor

    init {
        sp = application.getSharedPreferences("SOLNEREX_GO_SP", Context.MODE_PRIVATE)
        ed = sp.edit()
    }

    fun putBoolean(key: String, value: Boolean) {
        ed.putBoolean(key, value)
        ed.commit()
    }

    fun getBoolean(key: String): Boolean {
        return sp.getBoolean(key, false)
    }

    fun getBooleanTrue(key: String): Boolean {
        return sp.getBoolean(key, true)
    }

    fun putString(key: String, value: String) {
        ed.putString(key, value)
        ed.commit()
    }

    fun getString(key: String): String {
        return sp.getString(key, "") ?: ""
    }

    fun getString(key: String, def: String): String {
        return sp.getString(key, def) ?: ""
    }

    fun putInt(key: String, value: Int) {
        ed.putInt(key, value)
        ed.commit()
    }

    fun getInt(key: String): Int {
        return sp.getInt(key, 0)
    }

    fun getInt(key: String, def: Int): Int {
        return sp.getInt(key, def)
    }

    fun putLong(key: String, value: Long) {
        ed.putLong(key, value)
        ed.commit()
    }

    fun getLong(key: String): Long {
        return sp.getLong(key, 0L)
    }

    fun putStringSet(key: String, set: Set<String>) {
        // Adds to the stored set instead of replacing it: stored {a} plus {b} saves {a, b}. The
        // copy is needed because a set returned by SharedPreferences must not be modified.
        val old = getStringSet(key)?.toMutableSet()
        old?.addAll(set)
        ed.putStringSet(key, old)
        ed.commit()
    }

    fun getStringSet(key: String): Set<String>? {
        return sp.getStringSet(key, emptySet())
    }

    fun remove(key: String) {
        ed.remove(key)
        ed.commit()
    }

    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException.
         */
        lateinit var instant: AppPrefsUtils

        fun init(application: Application) {
            instant = AppPrefsUtils(application)
        }
    }
}
