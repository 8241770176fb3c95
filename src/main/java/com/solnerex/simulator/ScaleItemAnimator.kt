/*
 * A RecyclerView item animator that animates only change events, widening the row and shifting it
 * right while a position is selected and returning it otherwise. Every other animate call, and the
 * control methods, do nothing beyond reporting completion. Callers set or clear the selection
 * before the change they want animated.
 */
package com.solnerex.simulator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Only change animations do anything. Appearance, disappearance and persistence return false
 * without animating and report the holder finished at once.
 */
class ScaleItemAnimator : RecyclerView.ItemAnimator() {

    /**
     * -1 means nothing selected; any other value only chooses the selected targets and is never
     * compared to a position.
     */
    private var selectedPosition = -1

    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo?,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animateDisappearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo?
    ): Boolean {
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animatePersistence(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        val animatorSet = AnimatorSet()
        // A single value animates from the current property to the target; e.g. a row at 1.2
        // returns to 1.0 after clearSelectedPosition and the next change.
        val scaleXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            newHolder.itemView, "scaleX",
            if (selectedPosition == -1) 1f else 1.2f
        )
        val translateXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            newHolder.itemView, "translationX",
            if (selectedPosition == -1) 0f else 100f
        )
        animatorSet.playTogether(scaleXAnimator, translateXAnimator)
        animatorSet.duration = 200
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Animator calls onAnimationEnd after onAnimationCancel too, so a cancelled set still
            // reports the holder finished.
            override fun onAnimationEnd(animation: Animator) {
                dispatchAnimationFinished(newHolder)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
        // False means RecyclerView won't call runPendingAnimations for this change; the set
        // already started above.
        return false
    }

    override fun runPendingAnimations() {}
    override fun endAnimation(item: RecyclerView.ViewHolder) {}
    override fun endAnimations() {}
    override fun isRunning(): Boolean {
        return false
    }

    /**
     * Returning true makes RecyclerView pass the same holder as oldHolder and newHolder in
     * animateChange.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Allow the updated holder to be reused.
        return true
    }

    // Sets the selected position used by change animations.
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    // Call this method to clear the selected position.
    fun clearSelectedPosition() {
        selectedPosition = -1
    }
}
