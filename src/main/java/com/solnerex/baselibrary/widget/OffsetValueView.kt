/*
 * A numeric stepper that holds one offset value, shows it in a text view, and lets the user raise
 * or lower it by a fixed step or type a value into a popup. The bounds, step and two title strings
 * come from XML attributes when they are set, and the fields above are the defaults otherwise.
 * Every change, whether from the buttons, the popup or setValue, goes through a range check and is
 * dropped if the result falls outside minOffset..maxOffset.
 */
package com.solnerex.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.solnerex.baselibrary.R
import com.solnerex.baselibrary.databinding.LayoutOffsetValueBinding
import com.solnerex.baselibrary.ext.onClick
import com.solnerex.baselibrary.utils.AppBigDecimal

class OffsetValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: LayoutOffsetValueBinding
    private var titleFirstText: String? = ""
    private var titleValueText: String? = ""

    private var currentValue: Float = 0f
    private var maxOffset: Float = 0.5f
    private var minOffset: Float = -0.5f
    private var offsetStep: Float = 0.02f

    init {
        mBinding = LayoutOffsetValueBinding.inflate(LayoutInflater.from(context), this, true)
        // Attributes that are left out keep the field defaults, because getFloat falls back to the
        // value passed in.
        val offsetTypeArrays = context.obtainStyledAttributes(attrs, R.styleable.OffsetView)
        titleFirstText = offsetTypeArrays.getString(R.styleable.OffsetView_titleFirst)
        titleValueText = offsetTypeArrays.getString(R.styleable.OffsetView_titleValue)
        maxOffset = offsetTypeArrays.getFloat(R.styleable.OffsetView_maxOffset, maxOffset)
        minOffset = offsetTypeArrays.getFloat(R.styleable.OffsetView_minOffset, minOffset)
        offsetStep = offsetTypeArrays.getFloat(R.styleable.OffsetView_offsetStep, offsetStep)
        initView()
        offsetTypeArrays.recycle()
    }

    private fun initView() {
        mBinding.title1.text = titleFirstText
        mBinding.title2.text = titleValueText
        // Before any change this shows "0.0", since currentValue starts at 0f.
        mBinding.offsetValue.text = "$currentValue"
        mBinding.offsetAdd.onClick {
            changeValue(offsetStep)
        }
        mBinding.offsetReduce.onClick {
            changeValue(-offsetStep)
        }
        // The popup's confirm callback sends parsed input to setValue, so typed values meet the
        // same range check as the public call.
        mBinding.offsetValue.onClick {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asInputConfirm(
                    "$titleFirstText$titleValueText($minOffset ~ $maxOffset)",
                    "$minOffset ~ $maxOffset",
                    "$currentValue",
                    "",
                    // Ignore input that is not a number
                    { it.toFloatOrNull()?.let { input -> setValue(input) } },
                    { },
                    R.layout.pop_number_input
                )
                .show()
        }
    }

    private fun changeValue(value: Float) {
        // The sum is worked out on the string forms through AppBigDecimal with scale 2, not by
        // plain Float addition.
        val offsetValue = AppBigDecimal.add("$currentValue", "$value", 2).toFloat()
        // A step that would leave the range is ignored rather than clamped: at 0.5 with step 0.02,
        // the sum 0.52 fails and the value stays 0.5.
        if (offsetValue in minOffset..maxOffset) {
            currentValue = offsetValue
            mBinding.offsetValue.text = "$currentValue"
        }
    }

    fun setValue(value: Float) {
        // The range check runs on the raw value before rounding, and an out-of-range value leaves
        // both the field and the text unchanged.
        if (value in minOffset..maxOffset) {
            currentValue = AppBigDecimal.round(value.toString(), 2).toFloat()
            mBinding.offsetValue.text = "$currentValue"
        }
    }

    fun getValue(): Float {
        return currentValue
    }
}
