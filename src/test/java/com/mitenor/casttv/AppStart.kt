package com.mitenor.casttv

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start (README): Robolectric creates the manifest's Application, starts the
 * launcher activity and follows the activities it starts until the screen settles, then prints
 * the resumed activity and saves a PNG of its window to target/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // Discovery and the phone's servers stay on this machine.
        System.setProperty("connectsdk.ssdp.address", "127.0.0.1:1900")
        // Points the app's own servers at loopback, so no network beyond this machine is used.
        System.setProperty("casttv.host", "127.0.0.1")
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // Follows each started activity in turn; the loop ends when an activity starts nothing
        // more.
        while (intent != null) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Advances 20 × 500 ms = 10 s of looper time, so delayed posts such as splash timers
            // fire.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
            // An activity may be started through the application context or through the activity
            // itself, so both are checked.
            intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
        val view = activity!!.window.decorView
        // `createBitmap` rejects a zero width or height, which an unlaid-out window would have.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Resumed activity: ${activity.javaClass.name}")
        println("Screenshot: ${png.absolutePath}")
    }
}
