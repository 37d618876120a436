/*
 * Checks PremiumActivity's plan cards and purchase notice. Tapping each of the three cards with no
 * purchase made must neither finish the screen nor start another one. A "purchase_success" notice
 * sent through the shared MySubject must make it finish.
 */
package com.mitenor.casttv.presentation.main

import com.google.android.gms.ads.ez.observer.MySubject
import com.mitenor.casttv.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun unpaidPlanTapCompletesNothingAndPurchaseSuccessCloses() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        for (plan in intArrayOf(R.id.card_premium_1, R.id.card_premium_2, R.id.card_premium_3)) {
            premium.findViewById<android.view.View>(plan).performClick()
        }
        assertFalse(premium.isFinishing)
        assertNull(shadowOf(premium).nextStartedActivity)

        // The screen is expected to observe MySubject while open, so the notice is sent directly
        // and no billing flow is involved.
        MySubject.getInstance().notifyObservers("purchase_success")
        assertTrue(premium.isFinishing)
    }
}
