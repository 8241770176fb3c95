/*
 * Base of the library's view-binding fragments. onCreateView gets the binding from the subclass's
 * layoutBindingView and returns its root. onViewCreated then runs initView, initData and loadData
 * in that order. For an EventBusSubscriber, it then registers with the default EventBus, and
 * onDestroyView undoes that.
 */
package com.solnerex.baselibrary.mvp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.solnerex.baselibrary.eventbus.EventBusSubscriber
import com.trello.rxlifecycle4.components.support.RxFragment
import org.greenrobot.eventbus.EventBus

/**
 * The fragment counterpart of BaseActivity: binds the view, then runs the hooks in order.
 */
abstract class BaseFragment<VB : ViewBinding> : RxFragment() {
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    protected lateinit var mBinding: VB

    abstract fun layoutBindingView(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()
    abstract fun initData()
    abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = layoutBindingView(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        loadData()
        // The isRegistered check keeps a recreated view from registering twice, which EventBus
        // rejects with an exception. Registering after the hooks means events posted during them
        // are not received.
        if (this is EventBusSubscriber && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Unregistering before super keeps events from arriving while the view is torn down.
        if (this is EventBusSubscriber && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
