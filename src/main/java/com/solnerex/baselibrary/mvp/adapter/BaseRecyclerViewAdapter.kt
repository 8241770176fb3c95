/*
 * Base adapter holding its own row list and an optional click listener; subclasses create and fill
 * the view holders.
 */
package com.solnerex.baselibrary.mvp.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(var mContext: Context) :
    RecyclerView.Adapter<VH>() {

    val dataList: MutableList<T> = mutableListOf()

    var onItemClickListener: OnItemClickListener<T>? = null

    /**
     * Replaces the rows with the given items.
     */
    fun setDataList(items: List<T>) {
        // Items are copied into dataList, so later edits to the passed list do not reach the
        // adapter.
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    fun setData(items: List<T>) {
        setDataList(items)
    }

    /**
     * Subclasses call this first: a tap on the row goes to onItemClickListener.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            // Read at tap time, so a row that moved since binding still reports its current
            // position.
            val index = holder.layoutPosition
            // With no listener set, a tap does nothing.
            onItemClickListener?.onItemClick(dataList[index], index)
        }
    }

    override fun getItemCount(): Int = dataList.size

    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }
}
