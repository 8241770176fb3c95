/*
 * Binds RobotBean items into rows and highlights the one whose id equals selectId: its name and
 * image are marked selected, its background is shown, and it scales up. setSelectId stores a new
 * id and rebinds every row, so the old row clears its animations and the new one animates. Each
 * bind also installs a focus listener that scales the row up by 1.4 while it holds focus and
 * clears the scale when focus leaves. Scaled sets keep their last frame through fillAfter on the
 * AnimationSet, so a view stays enlarged until clearAnimation runs.
 */
package com.solnerex.simulator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import com.solnerex.baselibrary.ext.setInVisible
import com.solnerex.baselibrary.mvp.adapter.BaseRecyclerViewAdapter
import com.solnerex.simulator.databinding.ItemRobotTypeBinding
import androidx.recyclerview.widget.RecyclerView

class RobotAdapter(context: Context) :
    BaseRecyclerViewAdapter<RobotBean, RobotAdapter.ViewHolder>(context) {


    /**
     * Compared against RobotBean.id, not the row position; 0 matches MainActivity's starting
     * selection.
     */
    private var selectId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRobotTypeBinding = ItemRobotTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Reassigned on every bind, so a recycled holder drops the listener of the item it showed
        // before; position is fixed at bind time.
        holder.binding.root.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {

                    val animationSet =
                        AnimationSet(true)
                    //先定义出一个缩放动画
                    var animation: ScaleAnimation? = null
                    // The first row scales from its left edge so it grows rightward only; other
                    // rows scale from their center. Both pivot at half height.
                    if (position == 0) {
                        animation =
                            ScaleAnimation(
                                1.0f,
                                1.4f,
                                1.0f,
                                1.4f,
                                Animation.RELATIVE_TO_SELF,
                                0.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                    } else {
                        animation =
                            ScaleAnimation(
                                1.0f,
                                1.4f,
                                1.0f,
                                1.4f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                    }
                    //设置动画时间
                    animation.duration = 200
                    //动画完成后的效果，是回到初始状态还是保持在动画结束时的状态
                    animation.fillAfter = false
                    //动画重复的次数，这里表示不重复执行
                    animation.repeatCount = 0
                    //将动画效果添加到动画集合中
                    animationSet.addAnimation(animation)
                    //设置焦点变化之后停留在最后
                    animationSet.fillAfter = true //设置动画结束后的状态是停留在最后一帧，否则会返回到初始状态
                    //调用动画集开始播放
                    v.clearAnimation()
                    v.startAnimation(animationSet)
                } else {
                    // Clearing drops the held last frame, so the row snaps back to normal size.
                    v.clearAnimation()
                }
            }
        // Reads the item by layoutPosition; the bound ids decide the selection state below.
        val item = dataList[holder.layoutPosition]
        holder.binding.run {

            robotName.isSelected = item.id == selectId
            robotIv.isSelected = item.id == selectId
            // The background is visible only on the selected row.
            bgView.setInVisible(item.id == selectId)
            robotName.text = item.name
            robotIv.setImageResource(item.robotIv)
            // E.g. with selectId 1, only the row whose item has id 1 scales: the whole item to 1.2
            // from its left-center, the image to 1.1.
            if (item.id == selectId) {
                val animationSet =
                    AnimationSet(true)
                //先定义出一个缩放动画
                var animation: ScaleAnimation? = null
                animation =
                    ScaleAnimation(
                        1.0f,
                        1.2f,
                        1.0f,
                        1.2f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )

                //设置动画时间
                animation.duration = 200
                //动画完成后的效果，是回到初始状态还是保持在动画结束时的状态
                animation.fillAfter = false
                //动画重复的次数，这里表示不重复执行
                animation.repeatCount = 0
                //将动画效果添加到动画集合中
                animationSet.addAnimation(animation)
                animationSet.fillAfter = true //设置动画结束后的状态是停留在最后一帧，否则会返回到初始状态
                //调用动画集开始播放
                this.item.clearAnimation()
                this.item.startAnimation(animationSet)
                //先定义出一个缩放动画
                var robotIvAnimation: ScaleAnimation? = null
                // Pivot (0, 1) is the bottom-left corner, so the image grows up and to the right.
                robotIvAnimation =
                    ScaleAnimation(
                        1.0f,
                        1.1f,
                        1.0f,
                        1.1f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        1.0f
                    )

                //设置动画时间
                robotIvAnimation.duration = 200
                //动画完成后的效果，是回到初始状态还是保持在动画结束时的状态
                robotIvAnimation.fillAfter = false
                //动画重复的次数，这里表示不重复执行
                robotIvAnimation.repeatCount = 0
                //将动画效果添加到动画集合中
                val robotIvAnimationSet =
                    AnimationSet(true)
                robotIvAnimationSet.addAnimation(robotIvAnimation)
                robotIvAnimationSet.fillAfter = true //设置动画结束后的状态是停留在最后一帧，否则会返回到初始状态
                //调用动画集开始播放
                robotIv.clearAnimation()
                robotIv.startAnimation(robotIvAnimationSet)
            } else {
                // Unselected rows clear both animations, so a recycled view or the previously
                // selected row returns to normal size.
                this.item.clearAnimation()
                robotIv.clearAnimation()
            }
        }
    }


    fun setSelectId(selectId: Int) {
        this.selectId = selectId
        // notifyDataSetChanged rebinds all rows, which is how the previously selected row loses
        // its highlight.
        notifyDataSetChanged()
    }


    /**
     * Keeps the binding so onBindViewHolder reaches the child views directly.
     */
    class ViewHolder(var binding: ItemRobotTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
