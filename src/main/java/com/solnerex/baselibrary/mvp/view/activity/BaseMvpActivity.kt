/*
 * Base for activities that use a presenter: initMvp builds an ActivityComponent on top of the app
 * component, with this activity as both activity and lifecycle provider, then calls performInject.
 * It also serves IBaseView with a reused loading dialog and a toast.
 */
package com.solnerex.baselibrary.mvp.view.activity

import androidx.viewbinding.ViewBinding
import com.solnerex.baselibrary.core.BaseApplication
import com.solnerex.baselibrary.di.component.ActivityComponent
import com.solnerex.baselibrary.di.component.DaggerActivityComponent
import com.solnerex.baselibrary.di.module.ActivityModule
import com.solnerex.baselibrary.di.module.LifecycleProviderModule
import com.solnerex.baselibrary.ext.toast
import com.solnerex.baselibrary.mvp.IBaseView
import com.solnerex.baselibrary.mvp.presenter.BasePresenter
import com.solnerex.baselibrary.widget.ProgressLoading
import javax.inject.Inject

abstract class BaseMvpActivity<VB : ViewBinding, P : BasePresenter<*>> : BaseActivity<VB>(), IBaseView {
    lateinit var mActivityComponent: ActivityComponent
    /**
     * Created on the first showLoading and reused after that.
     */
    private var mLoadingDialog: ProgressLoading? = null

    @Inject
    lateinit var mPresenter: P

    /**
     * Builds the component and injects, so mPresenter is set before initView runs.
     */
    override fun initMvp() {
        mActivityComponent = DaggerActivityComponent.builder()
            .appComponent(BaseApplication.appComponent)
            .activityModule(ActivityModule(this))
            .lifecycleProviderModule(LifecycleProviderModule(this))
            .build()
        performInject()
    }

    /**
     * Runs right after mActivityComponent is assigned, so the subclass can use it.
     */
    abstract fun performInject()

    override fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressLoading.create(this)
        }
        mLoadingDialog!!.showLoading()
    }

    override fun hideLoading() {
        // Does nothing if showLoading was never called.
        mLoadingDialog?.hideLoading()
    }

    override fun onError(text: String) {
        toast(text)
    }
}
