/*
 * Shows a titled value with a unit, and lets the user edit the value through a popup number dialog
 * that states the allowed range. Dialog input and direct calls both go through setValue, which
 * keeps the only stored number, currentValue, inside minOffset..maxOffset; getValue reads it back.
 */
package com.solnerex.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.solnerex.baselibrary.R
import com.solnerex.baselibrary.databinding.LayoutLoadValueBinding
import com.solnerex.baselibrary.ext.onClick
import com.solnerex.baselibrary.utils.AppBigDecimal

class LoadValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutLoadValueBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * 标题文字
     */
    private var titleText: String? = null

    private var valueText: String? = null

    private var unitText: String? = null

    /**
     * The range defaults to 0 to 1 when the layout sets no bounds; both ends are inclusive in
     * setValue.
     */
    private var maxOffset = 1f
    private var minOffset = 0f

    /**
     * Starts at 0 and is not parsed from the loadValue attribute, so getValue returns 0 until
     * setValue accepts a value.
     */
    private var currentValue:Float = 0f


    init {
        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.LoadView
            )
        titleText = array.getString(R.styleable.LoadView_loadTitle)
        valueText = array.getString(R.styleable.LoadView_loadValue)
        unitText = array.getString(R.styleable.LoadView_loadUnit)

        maxOffset = array.getFloat(R.styleable.LoadView_maxLoad, maxOffset)

        minOffset = array.getFloat(R.styleable.LoadView_minLoad, minOffset)

        initView()
        array.recycle()
    }

    private fun initView() {

        mBinding.run {
            title.text = titleText
            value.text = valueText
            unit.text = unitText
            value.onClick {
                // The dialog title shows the range, e.g. 0.0 ~ 1.0 with the defaults, and the
                // field is prefilled with the current value; cancelling does nothing.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asInputConfirm(
                        "$titleText($minOffset ~ $maxOffset)",
                        "$minOffset ~ $maxOffset",
                        "$currentValue",
                        "",
                        { text ->
                            // Ignore input that is not a number
                            text.toFloatOrNull()?.let { setValue(it) }
                        },
                        {

                        },
                        R.layout.pop_number_input
                    )
                    .show()
            }

        }

    }

    /**
     * 仅接受范围内的值，保留两位小数
     */
    fun setValue(value: Float) {
        // Out-of-range values are dropped silently and the previous value stays; with the default
        // range 1.0 is kept but 1.01 is not.
        if (value in minOffset..maxOffset) {
            currentValue = AppBigDecimal.round(value.toString(), 2).toFloat()
            // Shown via Float.toString, so trailing zeros left by the rounding are not displayed.
            mBinding.value.text = currentValue.toString()
        }
    }

    /**
     * Returns the last accepted, rounded value.
     */
    fun getValue():Float {
        return currentValue
    }

}
