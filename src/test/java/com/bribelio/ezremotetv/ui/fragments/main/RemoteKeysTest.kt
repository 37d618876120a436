/*
 * Clicks remote buttons in RemoteTVActivity and checks that each one sends its key through the
 * RecordingTvManager installed in the RemoteTvManager singleton. The test starts on the direction
 * screen, navigates to the number pad, and then uses the back button to return.
 */
package com.bribelio.ezremotetv.ui.fragments.main

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTvManager
import com.bribelio.ezremotetv.tvcore.tvManager.TvRemoteKey
import com.bribelio.ezremotetv.ui.activities.main.RemoteTVActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteKeysTest {
    /**
     * JUnit builds a new test instance for each test, so a fresh recorder is installed before any
     * activity is built.
     */
    private val recorder = RecordingTvManager.install(RuntimeEnvironment.getApplication())

    @After
    fun forgetTv() {
        // The singleton outlives the test, so the TV it was given is forgotten.
        RemoteTvManager.getInstance().device = null
    }

    private fun tap(view: View, expected: TvRemoteKey) {
        view.performClick()
        // Waits up to 5 seconds; a click that sends nothing yields null and fails.
        assertEquals(expected, recorder.keys.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun directionAndNumberPadButtonsSendTheirKeys() {
        val activity = Robolectric.buildActivity(RemoteTVActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.pause_play_button), TvRemoteKey.PLAY)
        tap(activity.findViewById(R.id.key5Button), TvRemoteKey.KEY_5)
        // The channel and volume controls reuse the child ids upButton and downButton, so the
        // lookup starts from the container.
        tap(activity.findViewById<View>(R.id.channelButton).findViewById(R.id.downButton), TvRemoteKey.CHANNEL_DOWN)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.mainNumberPadFragment)
        // Navigation completes on the main looper, so the looper is idled before the number pad
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.findViewById(R.id.key0Button), TvRemoteKey.KEY_0)
        tap(activity.findViewById(R.id.guideButton), TvRemoteKey.KEY_GUIDE)
        tap(activity.findViewById<View>(R.id.volumeButton).findViewById(R.id.upButton), TvRemoteKey.VOLUME_UP)

        activity.findViewById<View>(R.id.backButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back returns to the direction screen.
        assertEquals(R.id.mainDirectionFragment, host.navController.currentDestination?.id)
    }
}
