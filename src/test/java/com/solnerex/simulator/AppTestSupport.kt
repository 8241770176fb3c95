package com.solnerex.simulator

import android.os.Looper
import com.solnerex.vendor.VendorServer
import org.robolectric.Shadows.shadowOf

/** The vendor stand-in, started once for the JVM before any client is built. */
val vendor: VendorServer = VendorServer.start()

/**
 * Runs the main looper until the condition holds: the app's requests answer on io threads and
 * post their results to the main thread.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The lambda onClick of CommonExt drops a tap within 300 ms of the last one. */
fun tap(view: android.view.View) {
    Thread.sleep(310)
    view.performClick()
}
