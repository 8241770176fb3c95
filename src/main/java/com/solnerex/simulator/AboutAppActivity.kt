/*
 * Shows the app version and the version of the downloaded web resources, and lets the user refresh
 * those resources. The resource version is the trimmed text of dist/time.json under webPath, which
 * initView resolves through FileSDCardUtil. Tapping the resource-version row runs refreshWeb with
 * a loading popup. It then re-reads the version and posts RefreshWebEvent so that other
 * subscribers can reload.
 */
package com.solnerex.simulator

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.solnerex.baselibrary.downlaod.FileSDCardUtil
import com.solnerex.baselibrary.ext.onClick
import com.solnerex.baselibrary.ext.packageVersionName
import com.solnerex.baselibrary.mvp.view.activity.BaseActivity
import com.solnerex.refreshWeb
import com.solnerex.simulator.databinding.ActivityAboutAppBinding
import org.greenrobot.eventbus.EventBus
import java.io.File

class AboutAppActivity : BaseActivity<ActivityAboutAppBinding>() {
    private lateinit var loading: LoadingPopupView
    private var webPath: String = ""

    private val url: String = "http://10.0.4.3/builds/simulatorweb/dist.zip"

    override fun layoutBindingView(): ActivityAboutAppBinding {
        return ActivityAboutAppBinding.inflate(layoutInflater)
    }

    override fun initMvp() {
    }

    override fun loadData() {
    }

    override fun initData() {
        getH5ZipTime()
    }

    private fun getH5ZipTime() {
        //版本
        val versionPath = File(webPath, "dist/time.json")
        // A missing time.json, for example before any resources are downloaded, gives an empty
        // label rather than a stale value.
        if (versionPath.exists()) {
            val webVersion = versionPath.readText().trim()
            mBinding.resourceVersionTv.text = webVersion
        } else {
            mBinding.resourceVersionTv.text = ""
        }
    }

    override fun initView() {
        loading = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asLoading()

        webPath = FileSDCardUtil.getInstance().getPublickDiskCacheDir(this, "http://localhost:19966/#")

        mBinding.appVersionTv.text = "v" + packageVersionName(this)

        mBinding.resourceVersion.onClick {
            refreshWeb(webPath, loading) {
                getH5ZipTime()
                EventBus.getDefault().post(RefreshWebEvent())
            }
        }

    }
}
