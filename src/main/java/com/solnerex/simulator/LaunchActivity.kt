/*
 * Launch screen that requests the version configuration when its view is initialised. It then
 * opens MainActivity and finishes, whether the request succeeds or fails through onError.
 */
package com.solnerex.simulator

import android.content.Intent
import com.solnerex.baselibrary.mvp.view.activity.BaseMvpActivity
import com.solnerex.simulator.data.AppConfigBean
import com.solnerex.simulator.databinding.ActivityLaunchBinding
import com.solnerex.simulator.di.component.DaggerAppActivityComponent
import com.solnerex.simulator.di.module.HomeModule

class LaunchActivity : BaseMvpActivity<ActivityLaunchBinding, GetVersionPresenter>(),
    GetVersionContract.View {
    override fun performInject() {
        DaggerAppActivityComponent.builder()
            .activityComponent(mActivityComponent)
            .homeModule(HomeModule())
            .build()
            .inject(this)
        // Attaching must follow injection, because mPresenter is only set by inject and the
        // presenter's getView returns this activity.
        mPresenter.onAttach(this)
    }

    override fun layoutBindingView(): ActivityLaunchBinding {
        return ActivityLaunchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mPresenter.getVersion()
    }

    override fun loadData() {}

    override fun initData() {}

    override fun getVersionResult(result: AppConfigBean) {
        startActivity(Intent(this, MainActivity::class.java))
        this.finish()
    }

    /**
     * Super keeps the base error handling, and the app still moves on to MainActivity, so a failed
     * check does not block startup.
     */
    override fun onError(text: String) {
        super.onError(text)
        startActivity(Intent(this, MainActivity::class.java))
        this.finish()
    }
}
