/*
 * Checks the base library's small helpers under Robolectric against a plain Activity built for
 * each test. Time for posted callbacks is advanced by idling the paused main looper. The click
 * throttle is instead waited out with Thread.sleep.
 */
package com.solnerex.baselibrary

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnerex.baselibrary.ext.daysOfWeekFromLocale
import com.solnerex.baselibrary.ext.deepCopy
import com.solnerex.baselibrary.ext.getColorWithAlpha
import com.solnerex.baselibrary.ext.isFastClick
import com.solnerex.baselibrary.ext.loadUrl
import com.solnerex.baselibrary.ext.onDoubleClick
import com.solnerex.baselibrary.ext.startActivity
import com.solnerex.baselibrary.util.AESUtil
import com.solnerex.baselibrary.util.AppPrefsUtils
import com.solnerex.baselibrary.util.DateUtils
import com.solnerex.baselibrary.util.list2ArrayRemoveNull
import com.solnerex.baselibrary.util.string2List
import com.solnerex.rxdownload.task.Task
import com.solnerex.rxdownload.utils.clear
import com.solnerex.rxdownload.utils.file
import com.solnerex.rxdownload.utils.recreate
import com.solnerex.rxdownload.utils.shadow
import com.solnerex.rxdownload.utils.tmp
import com.solnerex.simulator.MainActivity
import com.solnerex.simulator.ScaleItemAnimator
import com.solnerex.simulator.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.DayOfWeek
import java.time.Duration
import java.util.Locale

/**
 * A mutable nested list lets the test see whether deepCopy shares or copies inner collections.
 */
class Robot(var name: String = "", var parts: MutableList<String> = mutableListOf())

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Advances the main looper by ms, running callbacks due in that span, such as a delayed
     * single-tap check.
     */
    private fun idle(ms: Long) = shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(ms))

    @Test
    fun clicksAreThrottledAndDoubleClicksTold() {
        // After a 310 ms sleep isFastClick gives true, and an immediate repeat gives false. After
        // another sleep it gives true again, so the window is under 310 ms.
        Thread.sleep(310)
        assertTrue(isFastClick())
        assertFalse(isFastClick())
        Thread.sleep(310)
        assertTrue(isFastClick())

        var doubles = 0
        val view = View(activity).apply { onDoubleClick { doubles++ } }
        // One tap and 400 ms of idling count no double tap; two taps at once then count exactly
        // one.
        view.performClick()
        idle(400)
        assertEquals(0, doubles)
        view.performClick()
        view.performClick()
        idle(400)
        assertEquals(1, doubles)
    }

    @Test
    fun startsAnActivityWithExtras() {
        // The three pairs become String, Int and Boolean extras, read back from the next started
        // intent.
        activity.startActivity<MainActivity>("web_url" to "/b2", "count" to 2, "on" to true)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("/b2", intent.getStringExtra("web_url"))
        assertEquals(2, intent.getIntExtra("count", 0))
        assertTrue(intent.getBooleanExtra("on", false))
    }

    @Test
    fun valueHelpers() {
        val robot = Robot("Go2", mutableListOf("leg"))
        // The copy's list is a different object, so adding arm leaves the original's parts as they
        // were.
        val copy = robot.deepCopy()
        assertNotSame(robot.parts, copy.parts)
        copy.parts += "arm"
        assertEquals(listOf("Go2", listOf("leg")), listOf(copy.name, robot.parts))
        assertEquals(listOf("Go2"), setOf(robot).deepCopy().map { it.name })
        assertEquals(listOf("Go2"), mapOf(robot to 1).deepCopy().keys.map { it.name })
        assertArrayEquals(arrayOf("a", "b"), arrayOf("a", "b").deepCopy())

        // Alpha 0.5 turns 0xFF into 0x7F and keeps the RGB bits; alpha -1 yields 0x00.
        assertEquals(0x7F336699, getColorWithAlpha(0.5f, 0xFF336699.toInt()))
        assertEquals(0x00336699, getColorWithAlpha(-1f, 0xFF336699.toInt()))

        // The default locale sets the week's first day: Sunday to Saturday in the US, Monday first
        // in France. setDefault changes it for the whole JVM.
        Locale.setDefault(Locale.US)
        assertEquals(DayOfWeek.SUNDAY, daysOfWeekFromLocale().first())
        assertEquals(DayOfWeek.SATURDAY, daysOfWeekFromLocale().last())
        Locale.setDefault(Locale.FRANCE)
        assertEquals(DayOfWeek.MONDAY, daysOfWeekFromLocale().first())

        // 65 s gives 01:05; 3661 s reaches an hour and gives 01:01:01.
        assertEquals("01:05", DateUtils.formatSecondTime(65))
        assertEquals("01:01:01", DateUtils.formatSecondTime(3661))
        assertEquals(listOf("a", "b"), string2List("a,b"))
        // An empty string gives an empty list, and list2ArrayRemoveNull drops empty strings too.
        assertEquals(emptyList<String>(), string2List(""))
        assertArrayEquals(arrayOf("a"), list2ArrayRemoveNull(mutableListOf("", "a")))
    }

    @Test
    fun aesRoundTrips() {
        val bytes = "robot".toByteArray()
        // The byte overload takes no key argument. The string overload takes one, and decrypting
        // with a different key gives an empty string instead of throwing.
        val sealed = AESUtil.encrypt(bytes)!!
        assertFalse(sealed.contentEquals(bytes))
        assertArrayEquals(bytes, AESUtil.decrypt(sealed))
        val key = "0123456789abcdef"
        val text = AESUtil.encrypt("account", key)
        assertEquals("account", AESUtil.decrypt(text, key))
        assertEquals("", AESUtil.decrypt(text, "fedcba9876543210"))
    }

    @Test
    fun appPrefsKeepValues() {
        val prefs = AppPrefsUtils.instant
        // A second set under the same key merges with the stored one: a then b reads back as both.
        prefs.putString("name", "Go2")
        prefs.putStringSet("tags", setOf("a"))
        prefs.putStringSet("tags", setOf("b"))
        assertEquals("Go2", prefs.getString("name"))
        assertEquals(setOf("a", "b"), prefs.getStringSet("tags"))
        prefs.remove("name")
        // A removed key gives the default passed in; getBooleanTrue gives true for a key never
        // stored.
        assertEquals("none", prefs.getString("name", "none"))
        assertTrue(prefs.getBooleanTrue("missing"))
    }

    @Test
    fun anImageThatFailsShowsTheErrorPicture() {
        val image = ImageView(activity)
        activity.setContentView(image)
        // An empty url fails to load, so the error drawable appears once the request ends;
        // waitUntil waits for it.
        image.loadUrl("")
        waitUntil { image.drawable != null }
        assertEquals(R.drawable.error_pic, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun downloadFilesAreMadeAndCleared() {
        val task = Task("https://static.vendor.example/robot/web/dist.zip", "dist.zip", app.cacheDir.path)
        assertEquals(File(app.cacheDir, "dist.zip"), task.file)
        // recreate(16) leaves a 16-byte file, and shadow and tmp are further files that clear must
        // delete as well.
        task.file.recreate(16)
        task.file.shadow().writeText("progress")
        task.file.tmp().writeText("part")
        assertEquals(16, task.file.length())
        // Counting this process's open descriptors around 20 recreates checks that recreate holds
        // no files open; fewer than 10 new ones pass.
        val openFiles = File("/proc/self/fd").list()!!.size
        repeat(20) { task.file.recreate(16) }
        assertTrue(File("/proc/self/fd").list()!!.size - openFiles < 10)
        task.file.clear()
        assertFalse(task.file.exists() || task.file.shadow().exists() || task.file.tmp().exists())
    }

    @Test
    fun scaleItemAnimatorScalesTheChangedRowAndBack() {
        val animator = ScaleItemAnimator()
        val holder = object : RecyclerView.ViewHolder(View(activity)) {}
        val info = RecyclerView.ItemAnimator.ItemHolderInfo()
        // With position 1 selected, animateChange scales the row to 1.2 and moves it 100 px within
        // 250 ms. Clearing the selection animates it back to 1 and 0.
        animator.setSelectedPosition(1)
        animator.animateChange(holder, holder, info, info)
        idle(250)
        assertEquals(1.2f to 100f, holder.itemView.scaleX to holder.itemView.translationX)
        animator.clearSelectedPosition()
        animator.animateChange(holder, holder, info, info)
        idle(250)
        assertEquals(1f to 0f, holder.itemView.scaleX to holder.itemView.translationX)

        val rows = mutableListOf("Go2", "B2", "B2-W", "H1")
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = animator
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = rows[position]
                }
                override fun getItemCount() = rows.size
            }
        }
        activity.setContentView(list)
        idle(100)
        // Removing the second of four rows runs the remove animation; three children after 500 ms
        // show the removed view was let go.
        rows.removeAt(1)
        list.adapter!!.notifyItemRemoved(1)
        idle(500)
        assertEquals(3, list.childCount)
    }
}
