package com.solnerex.baselibrary.downlaod

import android.content.Context
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

class FileSDCardUtil private constructor() {

    /**
     * A folder of the app's cache storage named by the MD5 of the key, created if missing.
     */
    fun getPublickDiskCacheDir(context: Context, key: String): String {
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray())
        val dir = File(cacheDir, String.format("%032x", BigInteger(1, digest)))
        dir.mkdirs()
        return dir.absolutePath
    }

    companion object {
        private val INSTANCE by lazy { FileSDCardUtil() }

        fun getInstance(): FileSDCardUtil = INSTANCE
    }
}
