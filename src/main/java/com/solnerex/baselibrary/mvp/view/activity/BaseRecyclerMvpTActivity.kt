/*
 * Adds pull-to-refresh and load-more paging to an MVP activity, using a SmartRefreshLayout and a
 * cursor held in lastId, where "0" means the first page. A refresh resets the cursor, and a
 * load-more fetches only while hasNext is set. Both call the subclass's loadListData, whose page
 * the subclass hands to onListResult. onListResult stops the spinners, replaces or appends adapter
 * items and stores the next cursor. Errors also stop the spinners.
 */
package com.solnerex.baselibrary.mvp.view.activity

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

abstract class BaseRecyclerMvpTActivity<VB : ViewBinding, P : BasePresenter<*>, T> : BaseMvpActivity<VB, P>(),
    IBaseView, OnRefreshListener, OnLoadMoreListener {

    @Inject
    lateinit var changeActivity: P
    var mRefresh: SmartRefreshLayout? = null
    var total: Int = 0 //总长度

    var lastId = "0"
    var hasNext = true


    /**
     * Makes this activity both the refresh and the load-more listener; load-more stays off while
     * the content does not fill one screen.
     */
    fun initRefreshLayout(resfresh: SmartRefreshLayout, isCanloadMore: Boolean) {
        mRefresh = resfresh
        resfresh?.setRefreshHeader(ClassicsHeader(this))
            ?.setRefreshFooter(ClassicsFooter(this))
            ?.setEnableFooterFollowWhenNoMoreData(true)
            ?.setEnableLoadMoreWhenContentNotFull(false) //内容不满一页不能开启上拉加载
            ?.setEnableLoadMore(isCanloadMore)//开启刷新加载
            ?.setEnableAutoLoadMore(true)//开启自动加载功能（非必须）
            ?.setOnLoadMoreListener(this)
            ?.setOnRefreshListener(this)
    }

    fun initRefreshLayout(resfresh: SmartRefreshLayout, isCanloadMore: Boolean, isAutoRefresh: Boolean) {
        initRefreshLayout(resfresh, isCanloadMore)
        if (isAutoRefresh) {
            resfresh.autoRefresh()
        }
    }

    /**
     * hasNext is not reset here; it changes only when onListResult receives a non-empty page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        lastId = "0"
        loadListData()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (hasNext)
            loadListData()
        else
            refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Left empty so the first list load comes from onRefresh, for example via autoRefresh in the
     * three-argument initRefreshLayout.
     */
    override fun loadData() {

    }

    override fun onError(text: String) {
        super.onError(text)
        // Stops both refresh and load-more animations so a failed request does not leave the
        // layout spinning.
        finishLoad()
    }

     fun finishLoad() {
        mRefresh?.finishLoadMore()
        mRefresh?.finishRefresh()
    }

    fun onListResult(mAdapter: BaseRecyclerViewAdapter<T, *>, result: IdPageResp<T>) {
        finishLoad()
        total = result.total
        // An empty or null page ends the paging and leaves hasNext and lastId unchanged; a first
        // page ("0") also clears the list.
        if (result.items == null || result.items!!.isEmpty()) {
            if (lastId == "0") {
                // The item count is read before the list is cleared, so the removal notice covers
                // every old row.
                mAdapter.notifyItemRangeRemoved(0, mAdapter.dataList.size)//删除原数据
                mAdapter.dataList.clear()//删除原数据
            }
            mRefresh?.setNoMoreData(true)
        } else {
            hasNext = result.hasNext
            if (lastId == "0") {
                mAdapter.setData(result.items)
            } else {
                // Captured before addAll; e.g. with 20 rows and a page of 10, rows 20 to 29 are
                // reported as inserted.
                val rangeStart = mAdapter.dataList.size
                mAdapter.dataList.addAll(result.items)
                mAdapter.notifyItemRangeInserted(rangeStart, result.items!!.size)
            }
            mRefresh?.setNoMoreData(!hasNext)
            // The next onLoadMore asks loadListData for the page after this cursor.
            lastId = result.lastId
        }

    }

    abstract fun loadListData()

}
