/*
 * Opens an AgentWeb browser filling the parent view on the local bundle's page, with the WEB_URL
 * extra as the hash route. It exposes an AndroidInterface to the page's script under the name
 * android. Load progress shows as a percentage on an overlay whose animation starts in initView.
 * The overlay stays until a WebPageIsLoadedEvent arrives on the main thread, which stops the
 * animation and hides the overlay.
 */
package com.solnerex.simulator

import android.graphics.drawable.AnimationDrawable
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.AgentWeb
import com.solnerex.baselibrary.eventbus.EventBusSubscriber
import com.solnerex.baselibrary.eventbus.MessageEvent
import com.solnerex.baselibrary.ext.onClick
import com.solnerex.baselibrary.ext.setVisible
import com.solnerex.baselibrary.mvp.view.activity.BaseActivity
import com.solnerex.provider.common.ProviderConstant
import com.solnerex.simulator.databinding.ActivityWebBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the bundle's page from the local server (see MainActivity.startFHttp) with the route of the
 * chosen robot, behind a loading overlay until the page reports that it is loaded.
 */
class WebActivity : BaseActivity<ActivityWebBinding>(), EventBusSubscriber {
    /**
     * Built in initView and also passed to the script bridge.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun layoutBindingView() = ActivityWebBinding.inflate(layoutInflater)

    override fun initMvp() {
    }

    override fun initView() {
        (mBinding.loading.drawable as? AnimationDrawable)?.start()
        // A missing extra gives an empty route, so the page opens at its index with no route.
        val route = intent.getStringExtra(ProviderConstant.WEB_URL) ?: ""
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.parent,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            .setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Called for each progress step, so the overlay's number counts up until the
                    // loaded event hides it.
                    mBinding.loadingNumber.text = "$newProgress%"
                }
            })
            .createAgentWeb()
            .ready()
            .go("http://localhost:19966/dist/index.html#$route")
        // The page's script reaches this object as window-level android.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", AndroidInterface(mAgentWeb, this))
        mBinding.backIv.onClick {
            finish()
        }
    }

    override fun initData() {
    }

    override fun loadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Other event types are ignored.
        if (messageEvent is WebPageIsLoadedEvent) {
            (mBinding.loading.drawable as? AnimationDrawable)?.stop()
            mBinding.loadingCl.setVisible(false)
        }
    }
}
