/*
 * Holds the presenter's view through a weak reference, so the presenter never keeps a destroyed
 * view alive, and offers network checks that report failure back to that view. onAttach must run
 * before getView or any check that reaches the view, and onDetach drops the reference. Between
 * those calls, isAttached tells whether the view is still there. The inner invocation handler
 * forwards calls to its target only while a view is attached.
 */
package com.solnerex.baselibrary.mvp.presenter

import android.content.Context
import com.trello.rxlifecycle4.LifecycleProvider
import com.solnerex.baselibrary.R
import com.solnerex.baselibrary.core.BaseApplication
import com.solnerex.baselibrary.mvp.IBasePresenter
import com.solnerex.baselibrary.mvp.IBaseView
import com.solnerex.baselibrary.util.NetWorkUtils
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import javax.inject.Inject

open class BasePresenter<V : IBaseView> : IBasePresenter<V> {

    @Inject
    lateinit var mLifecycleProvider: LifecycleProvider<*>
    @Inject
    lateinit var mContext: Context
    private var weakView: WeakReference<V>? = null
    private var isNetting: Boolean = false
    lateinit var proxyView: V

    /**
     * True only when a view was attached and has not since been detached or collected by the
     * garbage collector.
     */
    val isAttached: Boolean
        get() = weakView != null && weakView!!.get() != null

    override fun onAttach(view: V) {
        this.weakView = WeakReference(view)
    }

    /**
     * Throws NullPointerException if onAttach has not run, if onDetach has run, or if the view was
     * collected; isAttached tells these cases apart beforehand.
     */
    fun getView(): V {
        return this.weakView!!.get()!!
    }

    override fun onDetach() {
        if (weakView != null) {
            weakView!!.clear()
            weakView = null
        }
    }

    fun checkNetWork(): Boolean {
        if (NetWorkUtils.isNetWorkAvailable(mContext)) {
            return true
        } else {
            getView().onError(
                BaseApplication.instance.resources.getString(R.string.sys_unknown_host_error)
            )
            return false
        }
    }

    /**
     * Unlike checkNetWork, this returns false without reporting any error when
     * mWifiHelp.getIsDogWifi is true for the given bssid. Network availability is checked only
     * when it is false.
     */
    fun checkNetWorkWithOutDog(bssid: String): Boolean {
        if (BaseApplication.mWifiHelp.getIsDogWifi(bssid)) {
            return false
        }
        if (NetWorkUtils.isNetWorkAvailable(mContext)) {
            return true
        } else {
            getView().onError(
                BaseApplication.instance.resources.getString(R.string.sys_unknown_host_error)
            )
            return false
        }
    }


    fun checkNetWorkShow(): Boolean {
        if (NetWorkUtils.isNetWorkAvailable(mContext)) {
            // Loading is shown only on the success path, so a failed check leaves the view with
            // just the error.
            getView().showLoading()
            return true
        } else {
            getView().onError(
                BaseApplication.instance.resources.getString(R.string.sys_unknown_host_error)
            )
            return false
        }
    }

    /**
     * 主要判断请求的时候 View 是否还存在，如果View 不存在了就不会去执行Presenter 层的数据请求
     * 这个是通过动态代理的机制。可以根据自己的需要。来优化自己的代码
     */
    private inner class MyInvocationHandler<T>(private val target: T) : InvocationHandler {
        @Throws(InvocationTargetException::class, IllegalAccessException::class)
        override fun invoke(o: Any, method: Method, objects: Array<Any>): Any? {
            // When the view is gone the call is dropped and null is returned instead of reaching
            // target.
            return if (isAttached) {
                method.invoke(target, *objects)
            } else null
        }
    }
}
