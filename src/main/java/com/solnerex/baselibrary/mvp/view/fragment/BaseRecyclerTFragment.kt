/*
 * Runs the same paged refresh and load-more flow with a countdown as the untyped version, with
 * items typed as T and narrower adapter updates. A first page replaces the data through setData.
 * Later pages are appended and only the inserted range is reported. The footer's no-more-data
 * state follows hasNext, and an empty response is handled according to whether it answered a first
 * page or a load-more.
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

abstract class BaseRecyclerTFragment<VB : ViewBinding, P : BasePresenter<*>,T> : BaseMvpFragment<VB, P>(), IBaseView,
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

    override fun onResume() {
        super.onResume()
        // Here the flag is cleared only after onFirstVisibleToUser returns.
        if (isFirstLoad) {
            onFirstVisibleToUser()
            isFirstLoad = false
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
            // autoRefresh reaches onRefresh through the listener set above, so the first page
            // loads by the usual path.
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
        // With lastId at "0", onListResult treats the next response as a first page and replaces
        // the rows.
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
        // mRefresh.
        if (this::mRefresh.isInitialized) {
            mRefresh.finishLoadMore()
            mRefresh.finishRefresh()
        }
    }
    /**
     * Cancels the previous countdown so that only one chain ticks, then starts again from 20.
     */
    fun startRunable() {
        mRunnable?.let { mHandler.removeCallbacks(it) }
        time = 20
        val runnable = TimeRunnable()
        mRunnable = runnable
        mHandler.postDelayed(runnable, 0)
    }
    /**
     * @param mAdapter Recycler适配器
     * @param result  数据
     *
     * 设置列表数据
     */
    fun onListResult(mAdapter: BaseRecyclerViewAdapter<T, *>, result: IdPageResp<T>) {
        // Stops the countdown first, so a reply that arrives in time keeps the timer from closing
        // the layout again.
        finishLoad()
        if (!result.items.isNullOrEmpty()) {
            hasNext = result.hasNext
            if (lastId == "0") {
                mAdapter.setData(result.items)
            } else {
                // The old size is the first new position. With 20 rows and 10 new items, positions
                // 20 to 29 are reported as inserted.
                val rangeStart = mAdapter.dataList.size
                mAdapter.dataList.addAll(result.items)
                mAdapter.notifyItemRangeInserted(rangeStart, result.items.size)
            }
            // With hasNext false the footer stops offering load-more, and with true it takes it up
            // again.
            mRefresh.setNoMoreData(!hasNext)
            // Stored only after the first-page check, which needs the id that was requested.
            lastId = result.lastId
        } else if (lastId != "0") {
            // An empty load-more page keeps the rows and ends the paging.
            mRefresh.setNoMoreData(true)
        } else {
            // A null or empty first page empties the list. The count is read before the clear,
            // since clearing first would make it 0.
            mAdapter.notifyItemRangeRemoved(0, mAdapter.dataList.size)
            mAdapter.dataList.clear()
            mRefresh.resetNoMoreData()
        }
    }

    private inner class TimeRunnable : Runnable {
        override fun run() {
            // The next tick is posted before the check, and finishLoad removes that tick, which
            // ends the chain. From 20, the 20th run, about 19 s after the start, finishes the
            // load.
            time--
            mHandler.postDelayed(this, 1000)
            if (time <= 0) {
                finishLoad()
            }
        }
    }
}
