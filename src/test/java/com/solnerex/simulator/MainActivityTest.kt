/*
 * Drives the main screen's robot list at 800 by 480 dp. For each chosen robot it checks the
 * selection marks, the background drawable, the route kept in webUrl, and the go, buy and info
 * views. Rows are reached through RobotAdapter's view holders and their bindings. Row clicks are
 * followed by idling the main looper, while the buy, info and settings views go through tap, which
 * waits out the click delay. Started intents are read back from the shadow application or
 * activity.
 */
package com.solnerex.simulator

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solnerex.simulator.databinding.ItemRobotTypeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp")
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The view fields below are looked up once, right after setup, and JUnit builds a fresh
     * instance for each test.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val goBtn = activity.findViewById<View>(R.id.go_btn)
    private val buy = activity.findViewById<View>(R.id.toBuyTv)
    private val info = activity.findViewById<View>(R.id.infoTv)

    @After
    fun tearDown() {
        // Stops the local server if the activity started one, which frees its port for the next
        // test's activity.
        activity.fHttpManager?.stopServer()
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
     * then throws, so the row must be on screen.
     */
    private fun row(position: Int): ItemRobotTypeBinding {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        return (list.findViewHolderForAdapterPosition(position) as RobotAdapter.ViewHolder).binding
    }

    /**
     * createdFromResId is the drawable resource the image was loaded from, so backgrounds are
     * compared by resource id.
     */
    private fun background(): Int =
        shadowOf(activity.findViewById<ImageView>(R.id.main_bg_iv).drawable).createdFromResId

    /**
     * One flag per row, taken from the selected state of the name view.
     */
    private fun selected(): List<Boolean> = (0..3).map { row(it).robotName.isSelected }

    @Test
    fun showsFourRobotsWithGo2Selected() {
        assertEquals(
            listOf("Solnerex Go2", "Solnerex B2", "Solnerex B2-W", "Solnerex H1"),
            (0..3).map { row(it).robotName.text.toString() })
        assertEquals(listOf(true, false, false, false), selected())
        assertEquals(View.VISIBLE, row(0).bgView.visibility)
        assertEquals(View.INVISIBLE, row(1).bgView.visibility)
        assertTrue(goBtn.isEnabled)
        assertEquals(View.VISIBLE, buy.visibility)
        assertEquals(View.GONE, info.visibility)
        assertEquals("/go2", activity.webUrl)
    }

    @Test
    fun choosingARobotSetsItsStateAndRoute() {
        // The order ends back at Go2, so the Go2 state is also checked after leaving it. For
        // example, position 2 gives route /b2w, background bg_main_b2_w and only row 2 selected;
        // go is disabled because 2 > 1, buy is hidden and info is shown.
        val expected = listOf(
            Triple(1, R.drawable.bg_main_b2, "/b2"),
            Triple(2, R.drawable.bg_main_b2_w, "/b2w"),
            Triple(3, R.drawable.bg_main_h1, "/h1"),
            Triple(0, R.drawable.bg_main_go2, "/go2")
        )
        for ((position, bg, route) in expected) {
            row(position).root.performClick()
            shadowOf(activity.mainLooper).idle()
            assertEquals(route, activity.webUrl)
            assertEquals(bg, background())
            assertEquals((0..3).map { it == position }, selected())
            // Go is enabled only for the first two robots, Go2 and B2.
            assertEquals(position <= 1, goBtn.isEnabled)
            assertEquals(position == 0, buy.visibility == View.VISIBLE)
            assertEquals(position != 0, info.visibility == View.VISIBLE)
        }
    }

    @Test
    fun tappingTheSelectedRobotChangesNothing() {
        // Clicking the already selected row a second time must leave B2's route, marks and
        // background unchanged.
        row(1).root.performClick()
        shadowOf(activity.mainLooper).idle()
        row(1).root.performClick()
        shadowOf(activity.mainLooper).idle()
        assertEquals("/b2", activity.webUrl)
        assertEquals(listOf(false, true, false, false), selected())
        assertEquals(R.drawable.bg_main_b2, background())
    }

    @Test
    fun buyAndInfoOpenTheRobotsPage() {
        // Buy is shown only while Go2, the robot selected at start, is chosen, so it is tapped
        // before any row changes.
        tap(buy)
        assertView(app.getString(R.string.buy_html))
        // Info is shown for every robot except Go2, and each of those robots opens its own intro
        // page.
        val pages = mapOf(1 to R.string.intro_b2, 2 to R.string.intro_b2_w, 3 to R.string.intro_h1)
        for ((position, page) in pages) {
            row(position).root.performClick()
            shadowOf(activity.mainLooper).idle()
            tap(info)
            assertView(app.getString(page))
        }
    }

    /**
     * Reads the application's queue of started intents, which hands out each intent once and in
     * start order.
     */
    private fun assertView(url: String) {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun settingsOpensAbout() {
        tap(activity.findViewById(R.id.settingIv))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AboutAppActivity::class.java.name, intent.component!!.className)
        // Opening about is expected to leave the main screen running underneath.
        assertFalse(activity.isFinishing)
    }
}
