/*
 * Checks three base-library widgets on a plain Robolectric activity: the offset stepper and the
 * load field, each built from an attribute set and set as the content view, and the error tip
 * popup. Typed values go in through the latest dialog's input and confirm views. The tests expect
 * typed values rounded to two decimals, and expect input that is out of range or not a number to
 * change nothing.
 */
package com.solnerex.baselibrary

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.solnerex.baselibrary.ext.errorTipShow
import com.solnerex.baselibrary.widget.LoadValueView
import com.solnerex.baselibrary.widget.OffsetValueView
import com.solnerex.simulator.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own activity and
     * no widget state carries over.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Acts on whichever dialog was shown last, so it must follow the tap that opens the popup.
     * Idling the main looper lets the confirm handling run before the assertions.
     */
    private fun typeInPopup(text: String) {
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.et_input).setText(text)
        popup.findViewById<TextView>(R.id.tv_confirm).performClick()
        shadowOf(activity.mainLooper).idle()
    }

    @Test
    fun offsetValueStepsWithinItsRangeAndTakesTypedInputInRange() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleFirst, "Height")
            .addAttribute(R.attr.titleValue, " offset")
            .addAttribute(R.attr.minOffset, "-0.1")
            .addAttribute(R.attr.maxOffset, "0.1")
            .addAttribute(R.attr.offsetStep, "0.04")
            .build()
        val view = OffsetValueView(activity, attrs)
        activity.setContentView(view)
        val add = view.findViewById<android.view.View>(R.id.offset_add)
        val reduce = view.findViewById<android.view.View>(R.id.offset_reduce)
        assertEquals("Height", view.findViewById<TextView>(R.id.title1).text.toString())

        // Step 0.04 inside -0.1 to 0.1, starting from 0 as the expected results imply: adds give
        // 0.04 and 0.08, and the third (0.12) is not taken. Reduces then go 0.04, 0, -0.04, -0.08,
        // and the fifth (-0.12) is refused.
        repeat(3) { tap(add) }
        assertEquals(0.08f, view.getValue())
        repeat(5) { tap(reduce) }
        assertEquals(-0.08f, view.getValue())
        assertEquals("-0.08", view.findViewById<TextView>(R.id.offset_value).text.toString())

        tap(view.findViewById(R.id.offset_value))
        // The popup title is expected to join titleFirst, titleValue with its leading space, and
        // the range taken from the attributes.
        assertEquals("Height offset(-0.1 ~ 0.1)",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        // 0.056 lies in range and comes back as 0.06. The 0.5 typed next lies above the 0.1
        // maximum and leaves 0.06 in place.
        typeInPopup("0.056")
        assertEquals(0.06f, view.getValue())
        tap(view.findViewById(R.id.offset_value))
        typeInPopup("0.5")
        assertEquals(0.06f, view.getValue())
    }

    @Test
    fun loadValueTakesItsAttributesAndTypedInputInRange() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.loadTitle, "Load")
            .addAttribute(R.attr.loadValue, "0")
            .addAttribute(R.attr.loadUnit, "kg")
            .addAttribute(R.attr.minLoad, "0")
            .addAttribute(R.attr.maxLoad, "5")
            .build()
        val view = LoadValueView(activity, attrs)
        activity.setContentView(view)
        assertEquals("kg", view.findViewById<TextView>(R.id.unit).text.toString())

        val value = view.findViewById<TextView>(R.id.value)
        tap(value)
        // 2.345 is expected as 2.35, both from getValue and in the shown text.
        typeInPopup("2.345")
        assertEquals(2.35f, view.getValue())
        assertEquals("2.35", value.text.toString())
        // An empty string and a non-number each open and confirm the popup, and neither may
        // replace the stored 2.35.
        for (input in listOf("", "abc")) {
            tap(value)
            typeInPopup(input)
        }
        assertEquals(2.35f, view.getValue())
        // 6 lies above maxLoad 5 and is expected to be ignored, not clamped to 5.
        view.setValue(6f)
        assertEquals(2.35f, view.getValue())
    }

    @Test
    fun errorTipShowsTheTextWithConfirmOnly() {
        // The popup is expected to use the shared confirm string and hide the cancel view, and a
        // confirm click dismisses it.
        errorTipShow(activity, "Robot offline")
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("Robot offline", popup.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(activity.getString(R.string.confirm), popup.findViewById<TextView>(R.id.tv_confirm).text.toString())
        assertEquals(android.view.View.GONE, popup.findViewById<TextView>(R.id.tv_cancel).visibility)
        popup.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals(false, popup.isShowing)
    }
}
