/*
 * Shared top-level Kotlin extensions and helpers for Rx network calls, views, image loading, unit
 * conversion, activity launching, reflection-based deep copying and animated TextView counters. An
 * Rx chain of BaseResp values is first unwrapped with convert or convertBoolean, then run with
 * excute, which maps errors, moves work to the io scheduler and delivers results on the main
 * thread until the lifecycle ends. The file-level lastClickTime is shared by isFastClick and every
 * view wired through onClick(method), so throttling is app-wide rather than per view. The public
 * deepCopy seeds a map of already-copied objects, then the private deepCopy and
 * getValueFromCopiedCollection call each other recursively while filling that map. Several helpers
 * read BaseApplication.instance, so the application must be created before they run.
 */
package com.solnerex.baselibrary.ext

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.request.RequestListener
import com.lxj.xpopup.XPopup
import com.trello.rxlifecycle4.LifecycleProvider
import com.solnerex.baselibrary.R
import com.solnerex.baselibrary.core.BaseApplication
import com.solnerex.baselibrary.data.BaseResp
import com.solnerex.baselibrary.exception.FactoryException
import com.solnerex.baselibrary.rx.BaseFunc
import com.solnerex.baselibrary.rx.BaseFuncBoolean
import com.solnerex.baselibrary.rx.BaseSubscriber
import com.solnerex.baselibrary.util.DateUtils
import com.solnerex.baselibrary.util.DoubleClick
import com.solnerex.baselibrary.util.GlideLoadUtils
import com.solnerex.baselibrary.util.Internals
import com.solnerex.baselibrary.util.ScreenUtil
import com.solnerex.baselibrary.util.OnDoubleClickListener
import com.solnerex.baselibrary.widget.DefaultTextWatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.jvm.javaPrimitiveType

/**
 * description ：一些常用的扩展方法
 */

private const val MIN_CLICK_DELAY_TIME = 300

/**
 * Time in milliseconds of the last click isFastClick let through; it is one value for the whole
 * process, not one per view.
 */
private var lastClickTime = 0L

/**
 * Errors are passed through FactoryException.analysisExcetpion before reaching the subscriber, and
 * bindToLifecycle disposes the subscription when the provider's lifecycle ends, so the subscriber
 * is not called after that.
 */
fun <T> Observable<T>.excute(subscriber: BaseSubscriber<T>, lifecycleProvider: LifecycleProvider<*>) {
    this.onErrorResumeNext(Function { throwable -> Observable.error(FactoryException.analysisExcetpion(throwable)) })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindToLifecycle())
        .subscribe(subscriber)
}

/**
 * Unwraps each BaseResp into its payload through BaseFunc via flatMap, so the result can be one,
 * none or an error per response.
 */
fun <T> Observable<BaseResp<T>>.convert(): Observable<T> {
    return flatMap(BaseFunc())
}

fun <T> Observable<BaseResp<T>>.convertBoolean(): Observable<Boolean> {
    return flatMap(BaseFuncBoolean())
}

/**
 * Returns the view itself so calls can be chained.
 */
fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

/**
 * 是否是工厂的渠道
 */
fun isFactoryApp(): Boolean {
    // Compares the APP_CHANNEL manifest meta-data with "factory"; when the lookup fails,
    // getAppMetaData gives "app", so this returns false.
    return BaseApplication.instance.getAppMetaData("APP_CHANNEL") == "factory"
}

/**
 * 是否是oversea渠道（海外渠道）
 */
fun isOverseaApp(): Boolean {
    return BaseApplication.instance.getAppMetaData("APP_CHANNEL") == "oversea"
}

/**
 * 得到Application的meta-data
 */
fun Context?.getAppMetaData(key: String): String {
    // A null context or empty key returns "app" without touching the PackageManager, as does a
    // missing package; when the application has no meta-data bundle, result also stays "app".
    if (this == null || key.isEmpty()) {
        return "app"
    }
    return try {
        var result = "app"
        this.packageManager?.let {
            val ai = it.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA)
            if (ai.metaData != null) {
                result = ai.metaData.getString(key).toString()
            }
        }
        result
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        "app"
    }
}

/**
 * 得到apk包的版本号
 */
fun packageCode(context: Context): Int {
    val pm = context.packageManager
    // getPackageInfo throws NameNotFoundException if the package cannot be found; it is not caught
    // here.
    return pm.getPackageInfo(context.packageName, 0).versionCode
}

/**
 * 得到apk包的版本名称
 */
fun packageVersionName(context: Context): String {
    val pm = context.packageManager
    return pm.getPackageInfo(context.packageName, 0).versionName
}

/**
 * Clicks are throttled through isFastClick: method runs only if at least 300 ms have passed since
 * the last accepted click anywhere in the app.
 */
fun View.onClick(method: () -> Unit): View {
    setOnClickListener {
        if (isFastClick()) {
            method()
        }
    }
    return this
}

/**
 * Only double clicks as detected by DoubleClick run method; the single-click callback is left
 * empty.
 */
fun View.onDoubleClick(method: () -> Unit): View {
    DoubleClick.registerDoubleClickListener(this, object : OnDoubleClickListener {
        override fun OnDoubleClick(v: View) {
            method()
        }

        override fun OnSingleClick(v: View) {
        }
    })
    return this
}

/**
 * The enabled state is recomputed from method on every text change of et, so it is not set until
 * the first edit happens.
 */
fun Button.enable(et: EditText, method: () -> Boolean) {
    et.addTextChangedListener(object : DefaultTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this@enable.isEnabled = method()
        }
    })
}

fun Button.cancelEnableListner(et: EditText) {
    this.isEnabled = true
}


/**
 * Deeply copies an object. When the object's props are any of the following types:
 * MutableList, MutableMap, MutableSet and their immutable counterparts, String, Array<T>, Date and their
 * descendants or any object types, the function copies the props by those types recursively.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> T.deepCopy(): T {
    val copiedObjects: MutableMap<Any, Any> = mutableMapOf()

    // With the map still empty, this call makes a blank instance of this (or gives this itself
    // for primitives, arrays, collections and maps), and this is keyed to it. From then on the
    // map is non-empty, so nested values, the first one included, go through the full deepCopy.
    copiedObjects[this] = getValueFromCopiedCollection(this, copiedObjects)

    // The copy returned is the one built by the private deepCopy, not the instance stored in the
    // map on the previous line.
    return deepCopy(this, copiedObjects)
}

@Suppress("UNCHECKED_CAST")
private fun <T : Any> deepCopy(obj: T, copiedObjects: MutableMap<Any, Any>): T {
    val parentClass = obj.javaClass
    val parentKClass = obj::class

    // Primitives and boxed primitives are returned unchanged; for example a boxed Int 5 has a
    // javaPrimitiveType, so the same object comes back.
    if (parentClass.isPrimitive or (parentKClass.javaPrimitiveType != null)) return obj

    // clone String:
    if (obj is String) {
        // Builds a new String from the characters and records it, so later lookups of an equal
        // string reuse this copy.
        val copiedString = String(obj.toCharArray())
        copiedObjects[obj] = copiedString
        return copiedString as T
    }

    // clone Array:
    if (obj is Array<*>) {
        // Each non-null element is copied through getValueFromCopiedCollection; nulls are kept in
        // place.
        val copiedArrayData: MutableList<Any?> = mutableListOf()
        for (item in obj) {
            if (item == null) {
                copiedArrayData.add(item)
            } else {
                val arrayItemCopied = getValueFromCopiedCollection(item, copiedObjects)
                copiedArrayData.add(arrayItemCopied)
            }
        }
        // Cloning keeps the array's runtime element type, and the copied elements are then written
        // over the cloned ones in the same order.
        val copiedArray = obj.clone() as Array<T>
        copiedArrayData.toTypedArray().copyInto(copiedArray as Array<Any?>)
        copiedObjects[obj] = copiedArray

        return copiedArray as T
    }

    // clone List:
    if (obj is List<*>) {
        val copiedList = mutableListOf<Any?>()
        for (item in obj) {
            if (item == null) {
                copiedList.add(item)
            } else {
                // The new list is put in the map before a non-null item is copied, so an item that
                // refers back to an equal list resolves to copiedList.
                copiedObjects[obj] = copiedList
                val copiedItem = getValueFromCopiedCollection(item, copiedObjects)
                copiedList.add(copiedItem)
            }
        }
        return copiedList as T
    }

    // clone Map:
    if (obj is Map<*, *>) {
        val copiedMap = mutableMapOf<Any?, Any?>()
        for (entry in obj.entries) {
            val key = entry.key
            val value = entry.value

            // Both keys and values are copied when non-null; a null key or null value is kept as
            // is, covering all four combinations.
            if (key == null) {
                if (value == null) {
                    copiedMap[key] = value
                } else {
                    val copiedValue = getValueFromCopiedCollection(value, copiedObjects)
                    copiedMap[key] = copiedValue
                }
            } else {
                if (value == null) {
                    val copiedKey = getValueFromCopiedCollection(key, copiedObjects)
                    copiedMap[copiedKey] = value
                } else {
                    val copiedKey = getValueFromCopiedCollection(key, copiedObjects)
                    val copiedValue = getValueFromCopiedCollection(value, copiedObjects)
                    copiedMap[copiedKey] = copiedValue
                }
            }
        }
        copiedObjects[obj] = copiedMap
        return copiedMap as T
    }

    // clone Set:
    if (obj is Set<*>) {
        // The result is a mutable set; if copied items become equal, they collapse into one entry.
        val copiedSet: MutableSet<Any?> = mutableSetOf()
        for (item in obj) {
            if (item == null) {
                copiedSet.add(item)
            } else {
                val copiedItem = getValueFromCopiedCollection(item, copiedObjects)
                copiedSet.add(copiedItem)
            }
        }
        copiedObjects[obj] = copiedSet
        return copiedSet as T
    }

    // i.e. Date():
    if (obj is Date) return Date(obj.time) as T

    // For each plain object reaching this point the class name is printed to standard output; Date
    // values have already returned a new Date with the same millisecond time.
    println("deepCopy, class name: ${parentKClass.simpleName}")

    val props = parentKClass.memberProperties

    // newInstance needs an accessible constructor with no arguments and throws otherwise.
    val objTargetT: T = parentClass.newInstance() as T

    for (prop in props) {

        // Only properties backed by a field are copied; computed properties without a field are
        // skipped.
        val javaField = prop.javaField
        if (javaField != null) {
            // Making the field accessible lets private fields be read and written through
            // reflection.
            javaField.isAccessible = true
            val subType = javaField.type
            val value = javaField.get(obj)
            if (value == null) {
                javaField.set(objTargetT, value)
                continue
            }
            // Non-null field values go through getValueFromCopiedCollection, so a value already in
            // the map reuses its earlier copy instead of being copied again.
            val copiedValue = getValueFromCopiedCollection(value, copiedObjects)
            javaField.set(objTargetT, copiedValue)
        }
    }

    // The object is recorded only after all its fields are copied.
    copiedObjects[obj] = objTargetT
    return objTargetT
}

@Suppress("UNCHECKED_CAST")
private fun <T : Any> getValueFromCopiedCollection(value: T, copiedObjects: MutableMap<Any, Any>): T {
    // Map lookups use equals and hashCode, so two distinct but equal values share one copy.
    if (!copiedObjects.containsKey(value)) {
        // Primitives, arrays, collections and maps get no blank instance here; any other class
        // must be creatable by createInstance, which needs a constructor whose parameters are all
        // optional and throws otherwise.
        var instance: Any? =
            if ((value.javaClass.isPrimitive) or (value::class.javaPrimitiveType != null) or value.javaClass.isArray or (
                        value is Collection<*>
                        ) or (value is Map<*, *>)
            ) null
            else value::class.createInstance()

        // Once the map holds anything, the blank instance is replaced by a full recursive copy;
        // only the very first call, made with an empty map, keeps the blank one.
        if (copiedObjects.isNotEmpty()) instance = deepCopy(value, copiedObjects)

        instance?.let { copiedObjects[value] = instance }
        // When no instance was made, as for a primitive with an empty map, the original value
        // itself is returned.
        return instance as? T ?: value
    } else {
        // A value seen before returns the copy already recorded for it.
        return copiedObjects[value] as T
    }
}

/**
 * A null or empty url is passed to glideLoad as an empty string, always with error_pic as the
 * error drawable.
 */
fun ImageView.loadUrl(url: String?) {
    url.let {
        if (it.isNullOrEmpty()) {
            GlideLoadUtils.getInstance().glideLoad(context, "", this, R.drawable.error_pic)
        } else {
            GlideLoadUtils.getInstance().glideLoad(context, it, this, R.drawable.error_pic)
        }
    }
}

fun ImageView.loadUrl(url: String?, error: Int) {
    url.let {
        if (it.isNullOrEmpty()) {
            GlideLoadUtils.getInstance().glideLoad(context, "", this, error)
        } else {
            GlideLoadUtils.getInstance().glideLoad(context, it, this, error)
        }
    }
}

fun ImageView.loadUrl(url: String?, callBack: RequestListener<Drawable?>) {
    url.let {
        if (it.isNullOrEmpty()) {
            GlideLoadUtils.getInstance().glideLoad(context, "", this, R.drawable.error_pic)
        } else {
            // The listener is passed only for a non-empty url; for a null or empty url callBack is
            // never handed to glideLoad.
            GlideLoadUtils.getInstance().glideLoad(context, it, this, R.drawable.error_pic, callBack)
        }
    }
}

fun ImageView.loadUrl(mContext: Context, url: String) {
    if (url.isEmpty()) {
        GlideLoadUtils.getInstance().glideLoad(mContext, "", this, R.drawable.error_pic)
    } else {
        GlideLoadUtils.getInstance().glideLoad(mContext, url, this, R.drawable.error_pic)
    }
}

/**
 * Unlike the other overloads, url is passed through without an empty check.
 */
fun ImageView.loadUrl(activity: Activity, url: String) {
    GlideLoadUtils.getInstance()
        .glideLoad(activity, url, this, R.drawable.error_pic)
}

/**
 * False uses GONE, so the view takes no space in layout; setInVisible below uses INVISIBLE, which
 * keeps its space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.getVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Null-safe, and visibility is assigned only when it actually changes.
 */
fun View?.visible() {
    if (this != null && visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View?.invisible() {
    if (this != null && visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * findViewById is deferred until the first read, so the property must not be read before the
 * activity's content view is set.
 */
fun <T : View> Activity.id(id: Int): Lazy<T> {
    return lazy { findViewById<T>(id) }
}

fun View?.gone() {
    if (this != null && (visibility != View.GONE)) {
        visibility = View.GONE
    }
}

/**
 * These use the application context through ScreenUtil and return an Int, unlike the Int.dp2Px
 * below, which reads system display metrics and returns a Float.
 */
fun Number.dp2px(): Int = ScreenUtil.dp2px(BaseApplication.instance, this.toFloat())

fun Number.sp2px(): Int = ScreenUtil.sp2px(BaseApplication.instance, this.toFloat())

fun Number.px2dp(): Int = ScreenUtil.px2dp(BaseApplication.instance, this.toFloat())

fun Number.px2sp(): Int = ScreenUtil.px2sp(BaseApplication.instance, this.toFloat())

fun View.setOppositeVisible() {
    setVisible(!getVisible())
}

//今日的日期+UUID
fun getImageName(): String {
    // The 36-character UUID string loses its four hyphens, giving a 32-character name under Image
    // and the date from DateUtils.getDate, ending in png.
    return "Image/${DateUtils.getDate()}/${UUID.randomUUID().toString().trim { it <= ' ' }
        .replace("-".toRegex(), "")}.png"
}

//今日的日期+UUID
fun getImageName(isGif: Boolean): String {
    return "Image/${DateUtils.getDate()}/${UUID.randomUUID().toString().trim { it <= ' ' }
        .replace("-".toRegex(), "")}${if (isGif) ".gif" else ".png"}"
}

//今日的日期+UUID
fun getVideoName(): String {
    return "Video/${DateUtils.getDate()}/${UUID.randomUUID().toString().trim { it <= ' ' }
        .replace("-".toRegex(), "")}.mp4"
}


/**
 * Returns true when the click may proceed: with a click accepted at 1000 ms, one at 1200 ms is
 * rejected and leaves lastClickTime at 1000, while one at 1300 ms is accepted.
 */
fun isFastClick(): Boolean {
    var flag = false
    val curClickTime = System.currentTimeMillis()
    if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
        lastClickTime = curClickTime
        flag = true
    }
    return flag
}

// 该Context的扩展方法
inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    Internals.internalStartActivity(this, T::class.java, params)
}

/**
 * activity!! throws if the fragment is not attached to an activity; the same holds for every
 * Fragment helper below.
 */
inline fun <reified T : Activity> Fragment.startActivity() {
    startActivity(Intent(activity!!, T::class.java))
}

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    Internals.internalStartActivity(activity!!, T::class.java, params)
}

inline fun <reified T : Activity> Fragment.startActivity(
    bundle: Bundle,
    vararg params: Pair<String, Any?>
) {
    Internals.internalStartActivity(activity!!, T::class.java, params, bundle)
}

inline fun <reified T : Activity> Activity.startActivityForResult(
    requestCode: Int,
    vararg params: Pair<String, Any?>
) {
    Internals.internalStartActivityForResult(this, T::class.java, requestCode, params)
}

/**
 * The intent is built with Internals.createIntent and started from the fragment, so the result
 * arrives in the fragment's onActivityResult.
 */
inline fun <reified T : Activity> Fragment.startActivityForResult(
    requestCode: Int,
    vararg params: Pair<String, Any?>
) {
    startActivityForResult(
        Internals.createIntent(activity!!, T::class.java, params),
        requestCode
    )
}

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(message: CharSequence) {
    Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
}

//去掉UUID的中间符号"-"
fun get32UUID(): String {
    val UUIDStr: String = UUID.randomUUID().toString()
    val UUIDStrs = UUIDStr.split("-").toTypedArray()
    // The five hyphen-separated groups of the UUID are joined, giving 32 hex characters.
    return UUIDStrs[0] + UUIDStrs[1] + UUIDStrs[2] + UUIDStrs[3] + UUIDStrs[4]
}

//传入窗口所在的activity,和透明度(0.0~1.0,从完全透明到不透明)
fun darkBackground(activity: Activity, bgcolor: Float) {
    // Sets the alpha of the whole window and adds FLAG_DIM_BEHIND; the changed attributes apply
    // only once written back with setAttributes.
    val lp: WindowManager.LayoutParams = activity.window.getAttributes()
    lp.alpha = bgcolor
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    activity.window.setAttributes(lp)
}

//将px值转换为dp值，保证尺寸大小不变
fun Int.toDp(): Float {
    // Divides by display density and adds 0.5; at density 3, 300 px gives 100.5f.
    val scale = Resources.getSystem().displayMetrics.density
    return this / scale + 0.5f
}

//将dp值转换为px值，保证尺寸大小不变
fun Int.dp2Px(): Float {
    // Multiplies by density with no rounding; at density 3, 10 gives 30f.
    val scale = Resources.getSystem().displayMetrics.density
    return this * scale
}

//将sp值转换为px值，保证文字大小不变
fun Int.toSp(): Float {
    // Uses scaledDensity, which includes the user's font scale.
    val fontScale = Resources.getSystem().displayMetrics.scaledDensity
    return this * fontScale
}

/**
 * With attachToRoot false the view gets this group's layout params but is not added; the caller
 * must add it.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return context.getLayoutInflater().inflate(layoutRes, this, attachToRoot)
}

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun Context.getInputMethodManager(): InputMethodManager {
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun Context.getDrawableCompat(@DrawableRes res: Int): Drawable? =
    ContextCompat.getDrawable(this, res)

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))

fun View.setBackgroundColorRes(@ColorRes color: Int) {
    setBackgroundColor(context.getColorCompat(color))
}

fun ImageView.setImageTintColorRes(@ColorRes color: Int) {
    this.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
    // Scales alpha to 0..255 and clamps it, so 1.2 becomes 255 rather than overflowing.
    val alpha = (alpha * 255).toInt().coerceIn(0, 255)
    // The low 24 RGB bits are kept and the alpha placed on top; alpha 0.5 gives 127, so 0xFF336699
    // becomes 0x7F336699.
    return (baseColor and 0xffffff) or (alpha shl 24)
}

/**
 * DayOfWeek.values() starts at MONDAY with ordinal 0, so a Monday-first locale gets it unchanged.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = DayOfWeek.values()
    if (firstDayOfWeek == DayOfWeek.MONDAY) {
        return daysOfWeek
    }
    // Rotates the week to start at the locale's first day; for SUNDAY, ordinal 6, this gives
    // SUNDAY then MONDAY through SATURDAY.
    return daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.lastIndex) +
            daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
}

fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
) {
    // cornerRadii takes eight values as x and y radius pairs in order top-left, top-right,
    // bottom-right, bottom-left; equal x and y give circular corners.
    this.cornerRadii = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )
}

fun TextView.startNumberDanceAnimation(number: Number, duration: Long) {
    val valueAnimator = ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(duration)
    // Only a Float shows two decimals; any other Number, a Double included, is rounded to a whole
    // number, so 3.75 ends as "4", while 12.5f ends as "12.50".
    if (number is Float) {
        val format = "%1\$01.2f"
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            // String.format uses the default locale, so the decimal separator can be a comma.
            this.text = String.format(format, it.animatedValue)
        }
    } else {
        val format = "%1\$01.0f"
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            this.text = String.format(format, it.animatedValue)
        }
    }
    valueAnimator.start()
}

/**
 * Same counting as startNumberDanceAnimation, with " Kcal" appended to every frame.
 */
fun TextView.startCalDanceAnimation(number: Number, duration: Long) {
    val valueAnimator = ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(duration)
    if (number is Float) {
        val format = "%1\$01.2f"
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            this.text = String.format(format, it.animatedValue) + " Kcal"
        }
    } else {
        val format = "%1\$01.0f"
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            this.text = String.format(format, it.animatedValue) + " Kcal"
        }
    }
    valueAnimator.start()
}

fun TextView.startDanceAnimation(format: String, rank: String, duration: Long) {
    // A numeric rank animates from 0 upward as an Int; any other rank is shown once through format
    // as a String, so format must accept both, as "%s" does, while "%d" would throw for text.
    if (rank.toIntOrNull() != null) {
        val valueAnimator = ValueAnimator.ofInt(0, rank.toInt()).setDuration(duration)
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            this.text = String.format(format, it.animatedValue)
        }
        valueAnimator.start()
    } else {
        this.text = String.format(format, rank)
    }
}

fun TextView.startDanceAnimation(start: Int, end: Int, duration: Long) {
    // Equal bounds leave the text untouched rather than setting it to start.
    if (start == end) {
        return
    }
    val valueAnimator = ValueAnimator.ofInt(start, end).setDuration(duration)
    valueAnimator.interpolator = AccelerateInterpolator()
    valueAnimator.addUpdateListener {
        this.text = it.animatedValue.toString()
    }
    valueAnimator.start()
}

/**
 * Counts seconds from 0 to number, formatting each frame with DateUtils.formatSecondTime.
 */
fun TextView.startTimeDanceAnimation(number: Int, duration: Long) {
    val valueAnimator = ValueAnimator.ofInt(0, number).setDuration(duration)
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.addUpdateListener {
        val value = it.animatedValue
        if (value is Int) {
            this.text = DateUtils.formatSecondTime(value)
        }
    }
    valueAnimator.start()
}

fun TextView.setTypefaceByName(context: Context, path: String) {
    // path is relative to the assets fonts folder; for example "a.ttf" reads fonts/a.ttf, and
    // createFromAsset throws if the asset is missing.
    this.typeface = Typeface.createFromAsset(context.assets, "fonts/${path}")
}

fun errorTipShow(context: Context, content: String) {
    // Shows a confirm popup with an empty title, the given content and the custom pop_error_tip
    // layout; both button callbacks are empty.
    XPopup.Builder(context)
        .asConfirm("", content,
            StringUtils.getString(R.string.cancel), StringUtils.getString(R.string.confirm),
            {

            }, {

            }, true, R.layout.pop_error_tip
        )
        .show()
}

fun getCompoundDrawable(context: Context, resourceId: Int): Drawable? {
    val icon = ContextCompat.getDrawable(context, resourceId)
    // Bounds must be set for TextView.setCompoundDrawables to draw the icon; here they take the
    // drawable's minimum size.
    icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
    return icon
}

fun getRTCH5(url: String, context: Activity): String {
    // Appends the activity's full width and height converted by toDp; a 1080 px width at density 3
    // gives w=360.5.
    return url + "?w=" + ScreenUtil.getFullActivityWidth(context).toDp() + "&h=" + ScreenUtil.getFullActivityHeight(
        context
    ).toDp()
}
