/*
 * Base for the app's activities: it inflates a view binding, sets it as content, hides the status
 * bar and then runs the subclass's setup hooks in a fixed order. Each activity is added to
 * AppManager on create and passed to its finishActivity on destroy. Subclasses that implement
 * EventBusSubscriber are registered with the default EventBus for the same span. Runtime
 * permission results are handed to EasyPermissions, which calls back into the granted and denied
 * handlers here.
 */
package com.solnerex.baselibrary.mvp.view.activity

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.solnerex.baselibrary.core.AppManager
import com.solnerex.baselibrary.eventbus.EventBusSubscriber
import com.solnerex.baselibrary.util.BarUtils
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(),
    EasyPermissions.PermissionCallbacks {

    private val TAG = "BaseActivity"
    protected lateinit var mBinding: VB

    //直接绑定ViewBinding后可以直接使用，不需要自己findByid
    abstract fun layoutBindingView(): VB

    /**
     * 初始化相关参数
     */
    abstract fun initMvp()
    abstract fun initView()
    abstract fun initData()
    abstract fun loadData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the hooks below, since mBinding
        // is lateinit and reading it earlier throws.
        mBinding = layoutBindingView()
        setContentView(mBinding.root)
        BarUtils.hideStatusBar(this)

        // Hooks run as initMvp, initView, initData, loadData, so each can rely on what the earlier
        // ones set up.
        initMvp()
        initView()
        initData()
        loadData()

        AppManager.getInstance().addActivity(this)
        if (this is EventBusSubscriber) {
            // EventBus throws when the same subscriber is registered twice, and this check avoids
            // that.
            if (!EventBus.getDefault().isRegistered(this)) {  //加上判断
                EventBus.getDefault().register(this)
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.i("EasyPermissions", "获取成功的权限" + perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Joins the denied permissions one per line, e.g. [CAMERA, RECORD_AUDIO] becomes
        // "CAMERA\nRECORD_AUDIO" once the trailing break is dropped.
        val permsi = StringBuffer()
        for (per in perms) {
            permsi.append(per)
            permsi.append("\n")
        }
        // drop the trailing line break
        if (permsi.isNotEmpty()) {
            permsi.replace(permsi.length - 1, permsi.length, "")
        }
        // Only permanently denied permissions get feedback: a toast plus a dialog offering to open
        // the app settings. An ordinary denial is ignored here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Toast.makeText(this, "已拒绝权限" + permsi + "并不再询问", Toast.LENGTH_SHORT).show()
            AppSettingsDialog.Builder(this)
                .setRationale("此功能需要" + permsi + "权限，否则无法正常使用，是否打开设置")
                .setPositiveButton("好")
                .setNegativeButton("不行")
                .build().show()
        }
    }


    override fun onDestroy() {
        if (this is EventBusSubscriber) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)   //解注册
            }
        }
        AppManager.getInstance().finishActivity(this)
        super.onDestroy()
    }

}
