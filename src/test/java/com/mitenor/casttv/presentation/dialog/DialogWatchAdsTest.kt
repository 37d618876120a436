/*
 * Checks the watch-ads dialog that the images screen offers when no casting turn is left. Watching
 * an ad that never fills must leave castingTurn at 0 and close the dialog, and joining premium
 * must start PremiumActivity. offer opens a new dialog for each button, because the first dialog
 * is gone after the ad button.
 */
package com.mitenor.casttv.presentation.dialog

import android.os.Looper
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTPreferencesUtils
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.main.PremiumActivity
import com.mitenor.casttv.presentation.media.ImagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogWatchAdsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** With no casting turn left, tapping an image offers the ad; the stand-in's ad never fills. */
    private fun offer(images: ImagesActivity): DialogWatchAds {
        images.onItemClickListener(RTMediaModel(path = "/sdcard/a.jpg"))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails when no dialog or more than one is attached, so each offer must come
        // after the previous dialog has been removed.
        return images.supportFragmentManager.fragments.filterIsInstance<DialogWatchAds>().single()
    }

    @Test
    fun noTurnLeftOffersAnAdThatEarnsNothingOrPremium() {
        // Stores 0 under the key for today, so the images screen starts with no turn to spend.
        CTPreferencesUtils.putInteger(CTUtils.dateKey(), 0)
        val images = Robolectric.buildActivity(ImagesActivity::class.java).setup().get()
        offer(images).requireView().findViewById<android.view.View>(R.id.btn_watch_ads).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, CTUtils.castingTurn)
        assertTrue(images.supportFragmentManager.fragments.none { it is DialogWatchAds })

        offer(images).requireView().findViewById<android.view.View>(R.id.btn_join_premium).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(images).nextStartedActivity.component!!.className)
    }
}
