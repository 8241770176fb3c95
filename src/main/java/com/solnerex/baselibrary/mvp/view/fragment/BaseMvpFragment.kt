/*
 * Builds a Dagger FragmentComponent each time the fragment's view is created and lets the subclass
 * inject itself before BaseFragment inflates the view. The component has to exist before
 * performInject runs, and performInject runs before super.onCreateView. The class also backs
 * IBaseView's feedback: a ProgressLoading dialog, created lazily and then reused, and a toast for
 * errors.
 */
package com.solnerex.baselibrary.mvp.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.solnerex.baselibrary.ext.toast
import com.solnerex.baselibrary.core.BaseApplication
import com.solnerex.baselibrary.di.component.DaggerFragmentComponent
import com.solnerex.baselibrary.di.component.FragmentComponent
import com.solnerex.baselibrary.di.module.FragmentModule
import com.solnerex.baselibrary.di.module.LifecycleProviderModule
import com.solnerex.baselibrary.mvp.IBaseView
import com.solnerex.baselibrary.mvp.presenter.BasePresenter
import com.solnerex.baselibrary.widget.ProgressLoading
import javax.inject.Inject

abstract class BaseMvpFragment<VB : ViewBinding, P : BasePresenter<*>> : BaseFragment<VB>(), IBaseView {
    /**
     * Rebuilt on every onCreateView, so a fragment whose view is recreated gets a new component.
     */
    lateinit var mFragmentComponent: FragmentComponent
    private var mLoadingDialog: ProgressLoading? = null
    private var lastRefreshTime: Long = 0

    /**
     * Lateinit and filled by injection, so reading it before performInject has run throws.
     */
    @Inject
    lateinit var mPresenter: P


    /**
     * The order matters: performInject depends on mFragmentComponent, so the component is built
     * first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initActivityInjection()
        performInject()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    fun initActivityInjection() {
        mFragmentComponent = DaggerFragmentComponent.builder()
            .appComponent(BaseApplication.appComponent)
            .fragmentModule(FragmentModule(this))
            .lifecycleProviderModule(LifecycleProviderModule(this))
            .build()
    }

    abstract fun performInject()

    /**
     * The dialog is created on the first call and reused on later calls.
     */
    override fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = ProgressLoading.create(context)
        }
        mLoadingDialog!!.showLoading()

    }

    override fun hideLoading() {
        // Before any showLoading the dialog is null, and this does nothing.
        mLoadingDialog?.hideLoading()

    }

    fun isShowing(): Boolean {
        // Reports false when no dialog has been created yet.
        return mLoadingDialog?.isShowing() ?: false
    }

    override fun onError(text: String) {
        toast(text)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        val mInputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 means the keyboard is hidden with no extra conditions.
        mInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
