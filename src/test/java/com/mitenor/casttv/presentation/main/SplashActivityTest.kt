/*
 * Follows the splash screen's routing. Started from the launcher intent, it opens IntroActivity,
 * whose next button moves through the pages and on the last page starts MainActivity. After that,
 * a new intro skips straight to MainActivity. A shared-stream intent goes directly to MainActivity
 * and keeps ACTION_SEND on the intent it starts.
 */
package com.mitenor.casttv.presentation.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.mitenor.casttv.presentation.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * Takes the next start recorded on the application; null means nothing has started since the
     * last call.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    @Test
    fun launcherReachesMainThroughTheIntro() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // The splash screen's start may be posted to the main looper, so the looper is idled
        // before reading the started intent.
        shadowOf(Looper.getMainLooper()).idle()
        val introIntent = next()
        assertEquals(IntroActivity::class.java.name, introIntent.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, introIntent).setup().get()
        // Two taps move the pager from page 0 to page 2, each followed by an idle so the page
        // change completes.
        repeat(2) { intro.binding.btnNext.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(2, intro.binding.viewPager.currentItem)
        // Nothing has started on page 2, so the third tap is the one that leaves the intro.
        assertNull(next())
        intro.binding.btnNext.performClick()
        assertEquals(MainActivity::class.java.name, next().component!!.className)
        // Seen once: the next launch passes the intro.
        Robolectric.buildActivity(IntroActivity::class.java, introIntent).setup()
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun sharedStreamGoesStraightToMain() {
        val share = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/video/1"))
        Robolectric.buildActivity(SplashActivity::class.java, share).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val main = next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.ACTION_SEND, main.action)
    }
}
