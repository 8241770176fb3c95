/*
 * Runs the launch screen from the manifest's launcher intent against the vendor server. It checks
 * the values the launch leaves in MMKV's default store (web_version, web_url and the web_new flag)
 * and which activity it starts next. launch() waits until an activity is started before returning,
 * so the stored values are read only after the launch has done its work.
 */
package com.solnerex.simulator

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.solnerex.baselibrary.R as BaseR
import com.solnerex.simulator.core.MainApplication
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The vendor server is shared by the whole JVM, so each test first resets the version it
        // reports.
        vendor.setVersion("1.0.0")
    }

    /**
     * Returns the intent the launch screen fires. waitUntil throws if no activity is started
     * before its timeout, so a launch that never moves on fails here.
     */
    private fun launch(): Intent? {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup()
        var next: Intent? = null
        waitUntil { shadowOf(app as android.app.Application).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun storesTheConfigAndOpensTheMainScreen() {
        val next = launch()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val mmkv = MMKV.defaultMMKV()
        assertEquals("1.0.0", mmkv.decodeString("web_version"))
        assertEquals(vendor.url("/robot/web/dist.zip"), mmkv.decodeString("web_url"))
        assertTrue(mmkv.decodeBool("web_new", false))
    }

    /**
     * The second launch with the same 1.0.0 is expected to clear web_new; the default of true
     * passed to decodeBool makes a missing key fail the check too. Moving to 1.0.1 sets the flag
     * again and stores the new version.
     */
    @Test
    fun theSameVersionAgainIsNotNew() {
        launch()
        launch()
        assertEquals(false, MMKV.defaultMMKV().decodeBool("web_new", true))
        vendor.setVersion("1.0.1")
        launch()
        assertEquals("1.0.1", MMKV.defaultMMKV().decodeString("web_version"))
        assertTrue(MMKV.defaultMMKV().decodeBool("web_new", false))
    }

    @Test
    fun aPhoneHeldInLandscapeIsNoTablet() {
        // 800 by 360 dp in landscape is expected not to count as a tablet, while 800 by 1280 dp in
        // portrait is.
        RuntimeEnvironment.setQualifiers("w800dp-h360dp-land")
        assertEquals(false, (app as MainApplication).isTablet(app))
        RuntimeEnvironment.setQualifiers("w800dp-h1280dp-port")
        assertTrue(app.isTablet(app))
    }

    @Test
    fun withoutNetworkShowsTheErrorAndOpensTheMainScreen() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means no connection. The launch is expected to toast the
        // unknown-host error, still open the main screen and store no version.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val next = launch()
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(app.getString(BaseR.string.sys_unknown_host_error), ShadowToast.getTextOfLatestToast())
        assertEquals(null, MMKV.defaultMMKV().decodeString("web_version"))
    }
}
