/*
 * Opens the about screen as a user would: it taps the settings icon on a fresh main screen and
 * builds the activity from the intent that tap starts. The bundle version comes from
 * dist/time.json under the cache directory that FileSDCardUtil derives from the local server
 * address. A tap on the resource version fetches from the vendor server, and the test waits for a
 * RefreshWebEvent on the default EventBus before checking the new text.
 */
package com.solnerex.simulator

import android.app.Application
import android.widget.TextView
import com.solnerex.baselibrary.downlaod.FileSDCardUtil
import com.solnerex.baselibrary.widget.HeaderBar
import com.solnerex.vendor.VendorServer
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AboutAppActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is the directory the app keeps its web bundle in, so writing dist/time.json here before
     * opening the screen plants a cached version.
     */
    private val webPath = FileSDCardUtil.getInstance().getPublickDiskCacheDir(app, "http://localhost:19966/#")

    /**
     * Counts RefreshWebEvent posts, so the test can wait for the refresh to finish instead of
     * sleeping a fixed time.
     */
    class RefreshListener {
        var events = 0

        @Subscribe
        fun onRefresh(event: RefreshWebEvent) {
            events++
        }
    }

    private fun open(): AboutAppActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById(R.id.settingIv))
        return Robolectric.buildActivity(AboutAppActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
    }

    private fun AboutAppActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheVersionsAndNoBundleVersionWithoutABundle() {
        val about = open()
        assertEquals("v0.1.0", about.text(R.id.app_version_tv))
        // With no time.json, the resource version text is expected to be empty.
        assertEquals("", about.text(R.id.resource_version_tv))
    }

    @Test
    fun showsTheCachedBundleVersionAndRefreshesIt() {
        File(webPath, "dist").mkdirs()
        // The file ends in a newline, yet the screen is expected to show just 0.9.0, so the
        // newline is dropped when the version is read.
        File(webPath, "dist/time.json").writeText("0.9.0\n")
        val about = open()
        assertEquals("0.9.0", about.text(R.id.resource_version_tv))

        // The vendor server now reports 3.1.0 and web_url points at its bundle, so the tap below
        // has a newer version to fetch.
        vendor.setVersion("3.1.0")
        MMKV.defaultMMKV().encode("web_url", vendor.url(VendorServer.BUNDLE_PATH))
        val listener = RefreshListener()
        EventBus.getDefault().register(listener)
        // The default EventBus lives for the whole JVM. Unregistering in finally keeps this
        // listener off it for later tests, even when the wait times out.
        try {
            tap(about.findViewById(R.id.resource_version))
            waitUntil { listener.events == 1 }
        } finally {
            EventBus.getDefault().unregister(listener)
        }
        assertEquals("3.1.0", about.text(R.id.resource_version_tv))
    }

    @Test
    fun theHeaderShowsTheTitleAndBackCloses() {
        val about = open()
        val header = about.findViewById<HeaderBar>(R.id.about_head)
        assertEquals("About", header.getTitleView().text.toString())
        tap(header.getLeftView())
        assertTrue(about.isFinishing)
    }
}
