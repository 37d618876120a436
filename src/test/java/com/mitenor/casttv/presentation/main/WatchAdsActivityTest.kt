/*
 * Checks WatchAdsActivity. Tapping watch ads when no ad fills leaves CTUtils.castingTurn
 * unchanged, and tapping join premium starts PremiumActivity.
 */
package com.mitenor.casttv.presentation.main

import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchAdsActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun unfilledAdEarnsNoTurnAndJoinPremiumOpensPremium() {
        val screen = Robolectric.buildActivity(WatchAdsActivity::class.java).setup().get()
        // The count is read before the tap and compared after it, so the result does not depend on
        // how many turns earlier tests left.
        val turns = CTUtils.castingTurn
        screen.findViewById<android.view.View>(R.id.btn_watch_ads).performClick()
        assertEquals(turns, CTUtils.castingTurn)

        screen.findViewById<android.view.View>(R.id.btn_join_premium).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
