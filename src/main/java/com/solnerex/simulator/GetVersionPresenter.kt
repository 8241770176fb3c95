/*
 * Fetches the app configuration from AppService, stores its web-resource version and download URL
 * in MMKV, and then hands the result to the view. The request is bound to the lifecycle provider.
 * It is skipped when checkNetWork reports no network.
 */
package com.solnerex.simulator

import android.util.Log
import com.tencent.mmkv.MMKV
import com.solnerex.baselibrary.ext.excute
import com.solnerex.baselibrary.mvp.presenter.BasePresenter
import com.solnerex.baselibrary.rx.BaseSubscriber
import com.solnerex.simulator.data.AppConfigBean
import com.solnerex.simulator.service.AppService
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class GetVersionPresenter @Inject constructor() : BasePresenter<GetVersionContract.View>(),
    GetVersionContract.Presenter {
    // 获取服务
    @Inject
    lateinit var appService: AppService

    fun getVersion() {
        if (checkNetWork()) {
            appService.getVersion().excute(
                object : BaseSubscriber<AppConfigBean>(getView()) {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(result: AppConfigBean) {//请求成功，返回
                        val mmkv = MMKV.defaultMMKV()
                        // The old version must be read before the encode below overwrites it.
                        // web_new is true whenever the stored and new versions differ. This
                        // includes the first run, because a null stored string equals only null.
                        val old_web_version = mmkv.decodeString("web_version")
                        mmkv.encode("web_version", result.webpage.version)
                        mmkv.encode("web_url", result.webpage.download)
                        mmkv.encode("web_new", !old_web_version.equals(result.webpage.version))
                        Log.e("version", result.webpage.version)
                        getView().getVersionResult(result)
                    }

                    override fun onError(e: Throwable) {}
                }, mLifecycleProvider//进行绑定
            )

        }
    }
}
