/*
 * Covers the go button. Based on web_url and web_new in MMKV, the main screen either downloads the
 * bundle from the vendor server into the cache directory or uses the cached one, then starts
 * WebActivity with the robot route. The tests also check the toast after a failed download, and
 * the web screen itself. That screen loads the route from the local server on port 19966 and hides
 * its loading overlay once the page's JavaScript bridge reports the page as loaded.
 */
package com.solnerex.simulator

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.solnerex.baselibrary.downlaod.FileSDCardUtil
import com.solnerex.vendor.VendorServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SimulatorStartTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val webPath = FileSDCardUtil.getInstance().getPublickDiskCacheDir(app, "http://localhost:19966/#")
    private val mmkv = MMKV.defaultMMKV()
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun tearDown() {
        main.fHttpManager?.stopServer()
    }

    /**
     * Returns null when a toast shows up instead of a started activity, which is how a failed go
     * is told apart. Either outcome ends the wait.
     */
    private fun go(): Intent? {
        tap(main.findViewById(R.id.go_btn))
        var next: Intent? = null
        waitUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null || ShadowToast.shownToastCount() > 0 }
        return next
    }

    @Test
    fun goWithoutABundleDownloadsServesAndOpensTheWebScreen() {
        // The vendor server reports 2.0.0 and web_new asks for a download. Afterwards time.json is
        // expected to hold that version, web_new is cleared, and the local server returns the same
        // index.html text as the bundle on disk.
        vendor.setVersion("2.0.0")
        mmkv.encode("web_url", vendor.url(VendorServer.BUNDLE_PATH))
        mmkv.encode("web_new", true)
        val next = go()!!
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        assertEquals("/go2", next.getStringExtra("web_url"))
        assertEquals("2.0.0", File(webPath, "dist/time.json").readText())
        assertFalse(mmkv.decodeBool("web_new", true))
        // The test never starts the server here, so this request can only be answered by the local
        // server that the go tap started.
        val page = URL("http://localhost:19966/dist/index.html").readText()
        assertEquals(File("stubs/vendor/bundle/dist/index.html").readText(), page)
    }

    @Test
    fun goWithACachedBundleDownloadsNothing() {
        // A cached 1.0.0 with web_new false. The vendor's request count is equal before and after,
        // which shows go sent no request to the vendor server.
        File(webPath, "dist").mkdirs()
        File(webPath, "dist/time.json").writeText("1.0.0")
        mmkv.encode("web_new", false)
        val requests = vendor.requestCount
        val next = go()!!
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        assertEquals(requests, vendor.requestCount)
    }

    @Test
    fun aFailedDownloadOpensNothing() {
        // The vendor server has no file at this path. Go must toast the network error, start
        // nothing and leave no time.json behind.
        mmkv.encode("web_url", vendor.url("/robot/web/missing.zip"))
        assertNull(go())
        assertEquals(app.getString(com.solnerex.baselibrary.R.string.sys_network_error), ShadowToast.getTextOfLatestToast())
        assertFalse(File(webPath, "dist/time.json").exists())
    }

    @Test
    fun theWebScreenLoadsTheRouteUntilThePageReportsItIsLoaded() {
        // The server is started by hand because WebActivity is built directly here rather than
        // through go.
        main.startFHttp()
        val server = main.fHttpManager
        val intent = Intent(app, WebActivity::class.java).putExtra("web_url", "/b2")
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val web = controller.get()
        val webView = web.findViewById<android.view.ViewGroup>(R.id.parent).getChildAt(0) as WebView
        // The route follows the hash after the local index.html.
        assertEquals("http://localhost:19966/dist/index.html#/b2", shadowOf(webView).lastLoadedUrl)
        val overlay = web.findViewById<View>(R.id.loading_Cl)
        assertEquals(View.VISIBLE, overlay.visibility)

        // The object is registered under the name android, and calling it here does what the
        // page's script would.
        val bridge = shadowOf(webView).getJavascriptInterface("android") as AndroidInterface
        bridge.webPageIsLoaded("loaded")
        shadowOf(web.mainLooper).idle()
        assertEquals(View.GONE, overlay.visibility)
        // After the page reports it has loaded, the main screen's fHttpManager is expected to
        // differ from the object captured above.
        assertTrue(server !== main.fHttpManager)

        tap(web.findViewById(R.id.back_iv))
        assertTrue(web.isFinishing)
    }
}
