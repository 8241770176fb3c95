/*
 * Wraps javax.crypto AES in two modes. The ByteArray overloads use CFB128 with no padding and a
 * fixed in-object key and IV, so the output is as long as the input. The String overloads use ECB
 * with PKCS5 padding, a caller-supplied key and Base64 text. Each method catches any exception,
 * logs it through handleException and returns null or an empty string instead of throwing.
 */
package com.solnerex.baselibrary.util

import android.util.Base64
import android.util.Log
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtil {
    private const val KEY_ALGORITHM = "AES"
    private const val CIPHER_ALGORITHM = "AES/CFB128/NoPadding"
    private const val CIPHER_ALGORITHM_ACCOUNT = "AES/ECB/PKCS5Padding"
    private const val TAG = "AESUtil --> "
    private val CHARSET_UTF8 = StandardCharsets.UTF_8

    private const val DEFAULT_VALUE = "0"

    private val IV = byteArrayOfInts(0x28, 0x41, 0xae, 0x97, 0x41, 0x9c, 0x29, 0x73, 0x29, 0x6a, 0xd, 0x4b, 0xdf,
            0xe1, 0x9a, 0x4f)

    // Placeholder key
    private val secretKey = byteArrayOfInts(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00)

    /**
     * Keeps only the low byte of each Int, so values above 0x7f wrap to negative, e.g. 0xff
     * becomes -1.
     */
    fun byteArrayOfInts(vararg ints: Int) = ints.map { it.toByte() }.toByteArray()


    fun encrypt(data: ByteArray?): ByteArray? {
        try {
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            val key = getSecretKey(secretKey)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(IV))
            return cipher.doFinal(data)
        } catch (ex: Exception) {
            handleException(ex)
        }
        return null
    }

    fun encrypt(data: String, key: String): String {
        try {
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM_ACCOUNT)
            // AES needs the key's bytes to be 16, 24 or 32 long; any other length makes init
            // throw, and the method then returns an empty string.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(key.toByteArray()))
            val encrypteByte = cipher.doFinal(data.toByteArray())
            // Base64.DEFAULT puts line breaks into long output, and the Base64.decode call in
            // decrypt accepts them.
            return Base64.encodeToString(encrypteByte, Base64.DEFAULT)
        } catch (ex: Exception) {
            handleException(ex)
        }
        return ""
    }

    fun decrypt(data: ByteArray?): ByteArray? {
        try {
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            val key = getSecretKey(secretKey)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(IV))
            // CFB has no padding check, so a wrong key here gives garbage bytes rather than an
            // exception.
            return cipher.doFinal(data)
        } catch (ex: Exception) {
            handleException(ex)
        }
        return null
    }

    fun decrypt(data: String, key: String): String {
        try {
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM_ACCOUNT)
            val decryptByte = Base64.decode(data, Base64.DEFAULT)
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(key.toByteArray()))
            // A wrong key or damaged input usually fails the padding check in doFinal, which
            // yields an empty string rather than garbage text.
            return String(cipher.doFinal(decryptByte), CHARSET_UTF8)
        } catch (ex: Exception) {
            handleException(ex)
        }
        return ""
    }


    fun getSecretKey(secretKey: ByteArray): Key {
        return SecretKeySpec(secretKey, KEY_ALGORITHM)
    }

    private fun handleException(ex: Exception) {
        ex.printStackTrace()
        Log.e(TAG, TAG + ex)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        encrypt(byteArrayOf(61, 67))
    }

    const val SECRET_KEY_LENGTH = 16
}
