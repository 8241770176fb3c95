/*
 * Observer that ties an Rx stream to an IBaseView: completing or failing hides the loading view,
 * and an ApiException also shows its displayMessage and, for some codes, opens the login route.
 * onNext shows nothing, so subclasses override it to use the values.
 */
package com.solnerex.baselibrary.rx

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.solnerex.baselibrary.exception.ApiException
import com.solnerex.baselibrary.mvp.IBaseView
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

open class BaseSubscriber<T>(val baseView: IBaseView) : Observer<T> {
    private var isFinish = false

    override fun onNext(t: T) {
        isFinish = true
    }

    override fun onError(e: Throwable) {
        isFinish = true
        baseView.hideLoading()
        Log.e("error", "$e")
        if (e is ApiException) {
            baseView.onError(e.displayMessage)
            when (e.code) {
                // These codes send the user back to the login screen
                601, 1001, 1002 -> {
                    ARouter.getInstance().build("/loginCenter/login").navigation()
                }
            }
        } else if (e != null && e.message != null) {
            Log.e("Error", e.message ?: "Error")
        }
    }

    override fun onComplete() {
        isFinish = true
        baseView.hideLoading()
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
    }
}
