/*
 * Exercises the home screen with SSDP aimed at a local address where the test expects no renderer,
 * and resets premium after each test. Tapping the videos tile asks for READ_MEDIA_VIDEO with
 * request code 111. A denial starts nothing, a grant starts VideosActivity, and a later tap goes
 * straight there. The second test checks that a non-premium user sees the premium badge and menu
 * row and that the remote and menu tiles start their screens. It also checks that turning premium
 * on hides the badge after a pause and resume.
 */
package com.mitenor.casttv.presentation.main

import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import com.bribelio.ezremotetv.ui.activities.main.RemoteTVActivity
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.gms.ads.ez.IAPUtils
import com.mitenor.casttv.presentation.media.VideosActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun searchNowhere() {
        System.setProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY, "127.0.0.1:9")
    }

    @After
    fun tearDown() {
        stopKoin()
        IAPUtils.getInstance().setPremium(false)
        System.clearProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY)
    }

    /**
     * Takes the next recorded start from the application shadow, so each call uses up one entry,
     * and null means nothing started since the last call.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun videosTileAsksForTheVideoPermissionAfterTheAdAndOpensVideosOnceGranted() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No ad fills, so showAdsCallback's action runs at once and asks for the permission.
        main.binding.itemVideos.performClick()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(111, request.requestCode)
        assertArrayEquals(arrayOf(READ_MEDIA_VIDEO), request.requestedPermissions)
        // Robolectric only records the request, so the result is delivered by hand, with the same
        // code and permission array.
        main.onRequestPermissionsResult(111, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertNull(started())

        // The grant is also recorded on the shadow, so a later permission check sees it; the
        // second tap below depends on this.
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO)
        main.onRequestPermissionsResult(111, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertEquals(VideosActivity::class.java.name, started())
        main.binding.itemVideos.performClick()
        // The permission is held by now, so the tap is expected to start VideosActivity without a
        // new request.
        assertEquals(VideosActivity::class.java.name, started())
    }

    @Test
    fun unpaidUserSeesPremiumOffersAndTilesOpenTheirScreens() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        assertEquals(View.VISIBLE, main.binding.icPremium.visibility)
        main.binding.ctrRemote.performClick()
        assertEquals(RemoteTVActivity::class.java.name, started())
        main.binding.btnMenu.performClick()
        val menuIntent = shadowOf(app).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, menuIntent.component!!.className)
        val menu = Robolectric.buildActivity(MenuActivity::class.java, menuIntent).setup().get()
        assertEquals(View.VISIBLE, menu.binding.layoutPremium.visibility)

        IAPUtils.getInstance().setPremium(true)
        // The badge is checked only after a pause and resume, which is when the screen is expected
        // to read premium state again.
        controller.pause().resume()
        assertEquals(View.GONE, main.binding.icPremium.visibility)
    }
}
