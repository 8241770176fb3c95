/*
 * Lets the user pick one of four robot models and opens that model's web page through a local HTTP
 * server. Picking an item updates selectId, the background image, which link is shown, whether the
 * go button is enabled, and webUrl, the route handed to WebActivity. initView must run first,
 * since it sets webPath, which both the go button's time.json check and startFHttp's resource
 * directory read. The go button either starts the server and navigates at once or passes both
 * steps to refreshWeb as a callback. A WebPageIsLoadedEvent on the main thread also restarts the
 * server.
 */
package com.solnerex.simulator

import android.content.Intent
import android.net.Uri
import cn.tellevel.fhttpserver.FHttpManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.solnerex.refreshWeb
import com.solnerex.baselibrary.core.BaseApplication
import com.solnerex.baselibrary.downlaod.FileSDCardUtil
import com.solnerex.baselibrary.eventbus.EventBusSubscriber
import com.solnerex.baselibrary.eventbus.MessageEvent
import com.solnerex.baselibrary.ext.onClick
import com.solnerex.baselibrary.ext.setVisible
import com.solnerex.baselibrary.mvp.adapter.BaseRecyclerViewAdapter
import com.solnerex.baselibrary.mvp.view.activity.BaseActivity
import com.solnerex.baselibrary.util.Internals
import com.solnerex.provider.common.ProviderConstant
import com.solnerex.simulator.databinding.ActivityMainBinding
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(), EventBusSubscriber {

    override fun layoutBindingView() = ActivityMainBinding.inflate(layoutInflater)

    /**
     * Current server; null until the first startFHttp, then replaced by each restart.
     */
    var fHttpManager: FHttpManager? = null

    private lateinit var mAdapter: RobotAdapter

    /**
     * Id of the chosen RobotBean; starts at 0 to match the go2 defaults of webUrl and the adapter.
     */
    private var selectId = 0

    /**
     * Route passed to WebActivity under ProviderConstant.WEB_URL; the info link also picks its
     * page from it.
     */
    var webUrl = "/go2"
    private lateinit var loading: LoadingPopupView
    private var webPath = ""
    override fun initData() {
    }

    override fun initMvp() {
    }

    override fun initView() {
        // Cannot be dismissed by touching outside; it is handed to refreshWeb on the go button's
        // slow path.
        loading = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asLoading()
        // The address passed here uses port 19966, the same port startFHttp gives the server.
        webPath = FileSDCardUtil.getInstance().getPublickDiskCacheDir(
            this,
            "http://localhost:19966/#"
        )
        mAdapter = RobotAdapter(this)
        val dataList: MutableList<RobotBean> = mutableListOf()
        // Ids 0 to 3 must match the when branches below and in the info link.
        dataList.add(RobotBean(0, R.drawable.ic_go2_selector, "Solnerex Go2"))
        dataList.add(RobotBean(1, R.drawable.ic_b2_selector, "Solnerex B2"))
        dataList.add(RobotBean(2, R.drawable.ic_b2_selector, "Solnerex B2-W"))
        dataList.add(RobotBean(3, R.drawable.ic_h1_selector, "Solnerex H1"))
        mAdapter.setDataList(dataList)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.onItemClickListener =
            object : BaseRecyclerViewAdapter.OnItemClickListener<RobotBean> {
                override fun onItemClick(item: RobotBean, position: Int) {
                    // Tapping the already selected item returns early, skipping the rebind of
                    // every row in setSelectId.
                    if (selectId == item.id) {
                        return
                    }
                    selectId = item.id

                    // The buy link shows only for id 0; the info link shows for every other id.
                    mBinding.toBuyTv.setVisible(selectId == 0)
                    mBinding.infoTv.setVisible(selectId != 0)
                    mAdapter.setSelectId(item.id)
                    // Only ids 0 and 1 can open the web page; e.g. picking id 2 disables the
                    // button.
                    mBinding.goBtn.isEnabled = selectId == 0 || selectId == 1

                    mBinding.mainBgIv.setImageResource(
                        when (selectId) {
                            1 -> {//b2
                                R.drawable.bg_main_b2
                            }
                            2 -> {//b2-w
                                R.drawable.bg_main_b2_w
                            }
                            3 -> {//h1
                                R.drawable.bg_main_h1
                            }
                            else -> {//go2
                                R.drawable.bg_main_go2
                            }
                        }
                    )
                    // E.g. id 3 gives "/h1"; else covers id 0 and any unknown id.
                    webUrl = when (selectId) {
                        1 -> {
                            "/b2"
                        }
                        2 -> {
                            "/b2w"
                        }
                        3 -> {//h1
                            "/h1"
                        }
                        else -> {//go2
                            "/go2"
                        }
                    }
                }
            }
        mBinding.toBuyTv.onClick {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(getString(R.string.buy_html))
            // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the application
            // context, not this activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApplication.instance.startActivity(intent)
        }
        mBinding.infoTv.onClick {

            // "/go2" falls to else and opens the buy page, though the info link is hidden for id
            // 0.
            val url = when (webUrl) {
                "/b2" -> {
                    R.string.intro_b2
                }
                "/h1" -> {
                    R.string.intro_h1
                }
                "/b2w" -> {
                    R.string.intro_b2_w
                }
                else -> {
                    R.string.buy_html
                }
            }
            //显示网页
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(getString(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApplication.instance.startActivity(intent)
        }
        mBinding.goBtn.onClick {
            val timeJsonFile = File(webPath, "dist/time.json")
            // The fast path needs both a local time.json and no "web_new" flag; a missing flag key
            // reads as false.
            if (timeJsonFile.exists() && !MMKV.defaultMMKV().decodeBool("web_new", false)) {
                startFHttp()
                Internals.internalStartActivity(
                    this, WebActivity::class.java, arrayOf(
                        ProviderConstant.WEB_URL to webUrl
                    )
                )
            } else {
                // Otherwise the server start and navigation run only in the callback given to
                // refreshWeb.
                refreshWeb(webPath, loading) {
                    startFHttp()
                    Internals.internalStartActivity(
                        this, WebActivity::class.java, arrayOf(
                            ProviderConstant.WEB_URL to webUrl
                        )
                    )
                }
            }
        }
        mBinding.settingIv.onClick {
            startActivity(Intent(this, AboutAppActivity::class.java))
        }
    }

    fun startFHttp() {
        // Stops the previous server first, so repeated calls from the go button or the event
        // restart it instead of starting a second one on port 19966.
        fHttpManager?.stopServer()
        fHttpManager = FHttpManager.init(this, UserController::class.java, AppController::class.java)
        fHttpManager?.setPort(19966)
        fHttpManager?.setAllowCross(false)
        // Serves files from webPath; all settings must precede startServer.
        fHttpManager?.setResdir(webPath)
        fHttpManager?.startServer()
    }

    override fun onDestroy() {
        // Releases port 19966 and the server's threads with the screen that started them.
        fHttpManager?.stopServer()
        super.onDestroy()
    }


    override fun loadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is WebPageIsLoadedEvent) {
            startFHttp()
        }
    }
}
