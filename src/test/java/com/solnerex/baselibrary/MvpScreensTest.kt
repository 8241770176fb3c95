/*
 * Builds minimal screens on the MVP base classes and checks them under Robolectric. It covers a
 * fragment that fills its presenter by hand through the generated members injector. It also covers
 * two paged fragments and a paged activity whose views are made in code around a
 * SmartRefreshLayout holding a RecyclerView. Finally, it checks that a loading dialog lets its
 * finished activity be collected.
 */
package com.solnerex.baselibrary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solnerex.baselibrary.data.net.IdPageResp
import com.solnerex.baselibrary.databinding.LayoutLoadValueBinding
import com.solnerex.baselibrary.mvp.adapter.BaseRecyclerViewAdapter
import com.solnerex.baselibrary.mvp.presenter.BasePresenter_MembersInjector
import com.solnerex.baselibrary.mvp.view.activity.BaseRecyclerMvpTActivity
import com.solnerex.baselibrary.mvp.view.fragment.BaseMvpFragment
import com.solnerex.baselibrary.mvp.view.fragment.BaseRecyclerFragment
import com.solnerex.baselibrary.mvp.view.fragment.BaseRecyclerTFragment
import com.solnerex.baselibrary.widget.ProgressLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference
import java.time.Duration

/**
 * Records each hook call so the test can check their order.
 */
class ValueFragment : BaseMvpFragment<LayoutLoadValueBinding, TestPresenter>() {
    val hooks = mutableListOf<String>()

    override fun layoutBindingView(inflater: LayoutInflater, container: ViewGroup?) =
        LayoutLoadValueBinding.inflate(inflater, container, false)

    /**
     * Does by hand what component injection would do. It creates the presenter, fills its context
     * and lifecycle provider from mFragmentComponent, then attaches this fragment as its view.
     */
    override fun performInject() {
        mPresenter = TestPresenter()
        BasePresenter_MembersInjector.injectMContext(mPresenter, mFragmentComponent.context())
        BasePresenter_MembersInjector.injectMLifecycleProvider(mPresenter, mFragmentComponent.lifecycleProvider())
        mPresenter.onAttach(this)
    }

    override fun initView() { hooks += "initView" }
    override fun initData() { hooks += "initData" }
    override fun loadData() { hooks += "loadData" }
}

/**
 * Only view creation is given; the rows live in BaseRecyclerViewAdapter's dataList, which the
 * tests read.
 */
class TextAdapter<T>(context: android.content.Context) : BaseRecyclerViewAdapter<T, RecyclerView.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}
}

/**
 * A binding made in code, with no layout file: a SmartRefreshLayout holding one RecyclerView is
 * its root.
 */
fun pagedView(inflater: LayoutInflater) = object : ViewBinding {
    val refresh = SmartRefreshLayout(inflater.context).apply { addView(RecyclerView(context)) }
    override fun getRoot() = refresh
}

class PagedFragment : BaseRecyclerFragment<ViewBinding, TestPresenter>() {
    override fun layoutBindingView(inflater: LayoutInflater, container: ViewGroup?) = pagedView(inflater)
    override fun performInject() {}
    override fun initView() { initRefreshLayout(mBinding.root as SmartRefreshLayout, true) }
    override fun initData() {}
    override fun loadData() {}
    override fun onFirstVisibleToUser() {}
    /**
     * Does nothing, so the fragment test feeds pages straight to onListResult.
     */
    override fun loadListData() {}
}

class PagedTFragment : BaseRecyclerTFragment<ViewBinding, TestPresenter, String>() {
    override fun layoutBindingView(inflater: LayoutInflater, container: ViewGroup?) = pagedView(inflater)
    override fun performInject() {}
    override fun initView() { initRefreshLayout(mBinding.root as SmartRefreshLayout, true) }
    override fun initData() {}
    override fun loadData() {}
    override fun onFirstVisibleToUser() {}
    override fun loadListData() {}
}

class PagedActivity : BaseRecyclerMvpTActivity<ViewBinding, TestPresenter, String>() {
    val requests = mutableListOf<String>()
    lateinit var refresh: SmartRefreshLayout
    lateinit var adapter: TextAdapter<String>

    override fun layoutBindingView(): ViewBinding {
        refresh = SmartRefreshLayout(this)
        refresh.addView(RecyclerView(this))
        return object : ViewBinding {
            override fun getRoot() = refresh
        }
    }

    override fun performInject() {}
    override fun initView() {
        adapter = TextAdapter(this)
        initRefreshLayout(refresh, true)
    }
    override fun initData() {}
    /**
     * Records lastId at each request, so the test sees which id each load asked for.
     */
    override fun loadListData() { requests += lastId }
}

@RunWith(RobolectricTestRunner::class)
class MvpScreensTest {
    @Test
    fun mvpFragmentGetsItsPresenterAndShowsLoading() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ValueFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow runs the lifecycle at once, so injection and the three hooks have already
        // happened in order.
        assertSame(activity, fragment.mPresenter.mContext)
        assertSame(fragment, fragment.mPresenter.getView())
        assertEquals(listOf("initView", "initData", "loadData"), fragment.hooks)

        // With a network, checkNetWorkShow shows the fragment's loading dialog, and hideLoading
        // dismisses it.
        assertTrue(fragment.mPresenter.checkNetWorkShow())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(fragment.isShowing())
        fragment.hideLoading()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aLoadingDialogLetsItsFinishedActivityGo() {
        // Shows a loading dialog, then finishes and destroys its activity, keeping only a weak
        // reference. An empty reference after collection means the dialog did not keep the
        // activity alive.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().run {
            ProgressLoading.create(get())
            get().finish()
            WeakReference(pause().stop().destroy().get())
        }
        // System.gc is only a request, so it is repeated with pauses.
        repeat(3) { System.gc(); Thread.sleep(50) }
        assertEquals(null, activity.get())
    }

    @Test
    fun pagedListReplacesAppendsAndClears() {
        val activity = Robolectric.buildActivity(PagedActivity::class.java).setup().get()
        val rows = activity.adapter.dataList
        // onRefresh requests id 0, and its page replaces the rows; onLoadMore requests the last
        // page's id b, and its page appends.
        activity.onRefresh(activity.refresh)
        activity.onListResult(activity.adapter, IdPageResp(3, mutableListOf("a", "b"), true, "b"))
        assertEquals(listOf("a", "b"), rows)

        activity.onLoadMore(activity.refresh)
        activity.onListResult(activity.adapter, IdPageResp(3, mutableListOf("c"), false, "c"))
        assertEquals(listOf("a", "b", "c"), rows)
        // The previous page had false in its third field, so this onLoadMore sends no request and
        // requests stay 0 and b.
        activity.onLoadMore(activity.refresh)
        assertEquals(listOf("0", "b"), activity.requests)

        // A refresh starts again from id 0 and replaces all rows with z.
        activity.onRefresh(activity.refresh)
        activity.onListResult(activity.adapter, IdPageResp(1, mutableListOf("z"), false, "z"))
        assertEquals(listOf("z"), rows)
        assertEquals(listOf("0", "b", "0"), activity.requests)

        // An empty page with no refresh before it leaves the rows alone; after a refresh an empty
        // page clears them.
        activity.onListResult(activity.adapter, IdPageResp(0, mutableListOf(), false, ""))
        assertEquals(listOf("z"), rows)
        activity.onRefresh(activity.refresh)
        activity.onListResult(activity.adapter, IdPageResp(0, mutableListOf(), false, ""))
        assertEquals(emptyList<String>(), rows)
    }

    @Test
    fun pagedFragmentsReplaceOnRefreshKeepRowsOnAnEmptyPageAndStopTheirTimers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PagedFragment()
        val tFragment = PagedTFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).add(android.R.id.content, tFragment).commitNow()
        val rows = TextAdapter<Any>(activity)
        // The page after the second refresh comes after an onLoadMore that follows a page ending
        // in false, yet it replaces rather than appends, so a and b appear once.
        fragment.onRefresh(fragment.mRefresh)
        fragment.onListResult(rows, IdPageResp(2, mutableListOf("a", "b"), false, "b"))
        fragment.onRefresh(fragment.mRefresh)
        fragment.onLoadMore(fragment.mRefresh)
        fragment.onListResult(rows, IdPageResp(2, mutableListOf("a", "b"), false, "b"))
        assertEquals(listOf("a", "b"), rows.dataList)

        val tRows = TextAdapter<String>(activity)
        tFragment.onRefresh(tFragment.mRefresh)
        // A page with true in its third field, two load-mores, then an empty page: the empty page
        // keeps a and b.
        tFragment.onListResult(tRows, IdPageResp(2, mutableListOf("a", "b"), true, "b"))
        tFragment.onLoadMore(tFragment.mRefresh)
        tFragment.onLoadMore(tFragment.mRefresh)
        tFragment.onListResult(tRows, IdPageResp(2, mutableListOf(), false, ""))
        assertEquals(listOf("a", "b"), tRows.dataList)

        // Idling 30 seconds runs all due tasks; a next scheduled time of zero means neither
        // fragment leaves a timer rescheduling itself.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(30))
        assertEquals(Duration.ZERO, shadowOf(activity.mainLooper).nextScheduledTaskTime)
    }
}
