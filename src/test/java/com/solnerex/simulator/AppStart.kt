/*
 * Starts whichever activity the manifest's launch intent names, then waits for that activity to
 * start the next one and builds it as the main screen. From the main screen it reads the title,
 * each robot row's name and selection, and the state of the go, buy and info views, then draws the
 * decor view into a bitmap. Every activity is built from the class named in its intent, so the
 * flow follows the app's own navigation rather than a fixed class.
 */
package com.solnerex.simulator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (the README's start command, not a test): Robolectric as the host starts the app from
 * the manifest's launcher with the vendor stand-in, lets the launch reach the main screen, prints
 * what it shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Loads the activity class named in the intent's component and passes the intent on, so its
     * extras arrive. visible() attaches the window so the views are laid out, which gives
     * createBitmap below a nonzero width and height.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().visible().get()

    @Test
    fun start() {
        println("vendor stand-in on ${vendor.url("")}")
        val app = RuntimeEnvironment.getApplication()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var next: Intent? = null
        // The launch screen starts the main screen only after work posted to the main thread has
        // run. The loop keeps idling the looper and keeps the first started intent it sees.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val main = start(next!!)
        shadowOf(main.mainLooper).idle()

        println("screen: ${main.javaClass.simpleName}")
        println("title: ${main.findViewById<TextView>(R.id.title).text}")
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // findViewHolderForAdapterPosition returns only rows that are laid out, so every row must
        // fit at the configured 800 by 480 dp landscape size. A row that is not laid out gives
        // null, and the !! throws.
        for (i in 0 until list.adapter!!.itemCount) {
            val name = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.robotName)
            println("robot: ${name.text}${if (name.isSelected) " (selected)" else ""}")
        }
        println("go: " + if (main.findViewById<View>(R.id.go_btn).isEnabled) "enabled" else "disabled")
        println("buy: " + if (main.findViewById<View>(R.id.toBuyTv).visibility == View.VISIBLE) "shown" else "hidden")
        println("info: " + if (main.findViewById<View>(R.id.infoTv).visibility == View.VISIBLE) "shown" else "hidden")

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative, so the file is written under the working directory, and the target
        // folder must already exist for the stream to open.
        val png = File("target/main-screen.png")
        // PNG is lossless, so the quality value of 100 is ignored.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
