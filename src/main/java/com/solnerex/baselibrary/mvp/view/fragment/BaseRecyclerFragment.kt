/*
 * Runs a paged list on a SmartRefreshLayout. Pull-to-refresh resets lastId to "0" and load-more
 * keeps it, and both call the subclass's loadListData. The subclass passes the response to
 * onListResult, which merges it into the adapter and stores the next lastId and hasNext. Every
 * refresh or load-more also starts a TimeRunnable countdown, which closes the header and footer if
 * neither onListResult nor onError has called finishLoad within about 19 seconds.
 * initRefreshLayout must run before a result with total 0 arrives, because that branch uses
 * mRefresh without checking it.
 */
package com.solnerex.baselibrary.mvp.view.fragment

import android.os.Handler
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solnerex.baselibrary.data.net.IdPageResp
import com.solnerex.baselibrary.mvp.IBaseView
import com.solnerex.baselibrary.mvp.adapter.BaseRecyclerViewAdapter
import com.solnerex.baselibrary.mvp.presenter.BasePresenter
import javax.inject.Inject

abstract class BaseRecyclerFragment<VB : ViewBinding, P : BasePresenter<*>> : BaseMvpFragment<VB, P>(), IBaseView,
    OnRefreshListener, OnLoadMoreListener {
    /**
     * 下拉刷新控件
     */
    lateinit var mRefresh: SmartRefreshLayout

    /**
     * 翻页使用id，为了记录以便下次传到下一页
     */
    var lastId = "0"

    /**
     * 是否还有下一页
     */
    var hasNext = true

    /**
     * Injected with the same type P as mPresenter.
     */
    @Inject
    lateinit var changeFragment: P

    /**
     * 下拉刷新开始加载时，开始倒计时，如果倒计时到0还没结束加载则自动结束加载
     */
    val mHandler = Handler()
    /**
     * Ticks left in the countdown; TimeRunnable subtracts one each second.
     */
    private var time = 20
    private var mRunnable: TimeRunnable? = null
    var isFirstLoad = true

    private inner class TimeRunnable : Runnable {
        /**
         * The first run comes right away, then one run every 1000 ms. From 20, time reaches 0 on
         * the 20th run, about 19 s after the start. The next tick is posted before the check, and
         * finishLoad removes that tick, which ends the chain.
         */
        override fun run() {
            time--
            mHandler.postDelayed(this, 1000)
            if (time <= 0) {
                finishLoad()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the call, so later resumes never repeat it.
        if (isFirstLoad) {
            isFirstLoad = false
            onFirstVisibleToUser()
        }

    }

    /**
     * @param resfresh 刷新控件
     * @param isCanloadMore 是否可以加载更多
     */
    fun initRefreshLayout(resfresh: SmartRefreshLayout, isCanloadMore: Boolean) {
        mRefresh = resfresh
        // Load-more stays off while the rows don't fill the screen, and it starts on its own once
        // the list reaches the bottom.
        mRefresh.setRefreshHeader(ClassicsHeader(activity))
            .setRefreshFooter(ClassicsFooter(activity)).setEnableFooterFollowWhenNoMoreData(true)
            .setEnableLoadMoreWhenContentNotFull(false).setEnableLoadMore(isCanloadMore).setEnableAutoLoadMore(true)
            .setOnLoadMoreListener(this)
            .setOnRefreshListener(this)
    }

    /**
     * @param resfresh 刷新控件
     * @param isCanloadMore 是否可以加载更多
     * @param isAutoRefresh 需要刷新
     */
    fun initRefreshLayout(resfresh: SmartRefreshLayout, isCanloadMore: Boolean, isAutoRefresh: Boolean) {
        initRefreshLayout(resfresh, isCanloadMore)
        if (isAutoRefresh) {
            // autoRefresh plays the refresh and reaches onRefresh through the listener set above,
            // so the first page loads by the usual path.
            resfresh.autoRefresh()
        }
    }

    /**
     * 首次可见时
     */
    abstract fun onFirstVisibleToUser()

    /**
     * 加载数据
     */
    abstract fun loadListData()

    override fun onRefresh(refreshLayout: RefreshLayout) {
        startRunable()
        // With lastId at "0", the subclass asks for the first page, and onListResult clears the
        // old rows.
        lastId = "0"
        loadListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        startRunable()
        // Without a next page no request is sent, and the footer shows its no-more-data state.
        if (hasNext) {
            loadListData()
        } else
            refreshLayout.finishLoadMoreWithNoMoreData()
    }

    fun startRunable() {
        // Restarts the countdown at 20 ticks for every refresh or load-more, in place of the last.
        mRunnable?.let { mHandler.removeCallbacks(it) }
        time = 20
        val runnable = TimeRunnable()
        mRunnable = runnable
        mHandler.postDelayed(runnable, 0)
    }

    /**
     * Besides the toast, an error stops the countdown and closes the spinners.
     */
    override fun onError(text: String) {
        super.onError(text)
        finishLoad()
    }

    fun finishLoad() {
        if (mRunnable != null)
            mHandler.removeCallbacks(mRunnable!!)
        mRunnable = null
        // The check lets the timer or an error call this before initRefreshLayout has set
        // mRefresh. Both finish calls run, so whichever of refresh or load-more is active is
        // closed.
        if (this::mRefresh.isInitialized) {
            mRefresh.finishLoadMore()
            mRefresh.finishRefresh()
        }
    }

    /**
     * @param mAdapter Recycler适配器
     * @param result  数据
     *
     * 设置列表数据
     */
    fun onListResult(mAdapter: BaseRecyclerViewAdapter<Any, *>, result: IdPageResp<Any>) {
        finishLoad()
        // A first page ("0") replaces dataList and later pages are appended. A total of 0 only
        // resets the no-more-data state and leaves the list unchanged.
        if (result.total > 0) {
            hasNext = result.hasNext
            if (lastId == "0") mAdapter.dataList.clear()
            // lastId is read for the clear check before it is overwritten. A first page with
            // lastId "0" clears the list, then stores the server's id, so the next load-more
            // appends.
            lastId = result.lastId
            mAdapter.dataList.addAll(result.items)
            mAdapter.notifyDataSetChanged()
        } else {
            mRefresh.resetNoMoreData()
        }
    }
}
