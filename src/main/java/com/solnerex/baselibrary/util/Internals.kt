/*
 * Turns key/value pairs into Intent extras through createIntent and starts the activity. It starts
 * from any Context with an optional Bundle merged in, or from an Activity for a result with a
 * request code.
 */
package com.solnerex.baselibrary.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Builds the Intents behind the startActivity helpers of CommonExt: the pairs become extras.
 */
object Internals {

    fun internalStartActivity(
        ctx: Context,
        activity: Class<out Activity>,
        params: Array<out Pair<String, Any?>>,
        bundle: Bundle? = null
    ) {
        val intent = createIntent(ctx, activity, params)
        // The bundle is merged after the pairs, so a key in both ends with the bundle's value.
        bundle?.let { intent.putExtras(it) }
        ctx.startActivity(intent)
    }

    fun internalStartActivityForResult(
        act: Activity,
        activity: Class<out Activity>,
        requestCode: Int,
        params: Array<out Pair<String, Any?>>
    ) {
        act.startActivityForResult(createIntent(act, activity, params), requestCode)
    }

    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        // Branches are tried in order, so a Bundle, which is also Parcelable, takes the Bundle
        // branch. A value no branch matches, such as a plain Any(), throws
        // IllegalArgumentException naming the key.
        params.forEach { (key, value) ->
            when (value) {
                // A null value needs the cast to pick one putExtra overload; the key is stored
                // with a null value.
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
        return intent
    }
}
