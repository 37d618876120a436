/*
 * Checks the menu's premium row. For a non-premium user it is visible and opens PremiumActivity,
 * and a MenuActivity created after premium is set hides it. Premium is reset in tearDown because
 * the IAPUtils instance is shared across tests.
 */
package com.mitenor.casttv.presentation.main

import android.view.View
import com.google.android.gms.ads.ez.IAPUtils
import com.mitenor.casttv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    @After
    fun tearDown() {
        IAPUtils.getInstance().setPremium(false)
        stopKoin()
    }

    @Test
    fun premiumRowOpensPremiumScreenAndIsHiddenWhenPremium() {
        val unpaid = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val row = unpaid.findViewById<View>(R.id.layout_premium)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(unpaid).nextStartedActivity.component!!.className)

        IAPUtils.getInstance().setPremium(true)
        // A new activity is built so the row is read with premium already on.
        val premium = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        assertEquals(View.GONE, premium.findViewById<View>(R.id.layout_premium).visibility)
    }
}
