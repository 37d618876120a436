/*
 * Opens the rating sheet on MenuActivity and checks both answers. The good button stores RATE_APP,
 * opens the store listing and runs the callback. Not really, reached from the menu's rate item,
 * shows DialogFeedback and stores nothing. Each test builds a new MenuActivity, and Koin is
 * stopped afterwards so the next test's application can start it again.
 */
package com.mitenor.casttv.presentation.bottomSheet

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTPreferencesUtils
import com.mitenor.casttv.common.PresKey
import com.mitenor.casttv.presentation.dialog.DialogFeedback
import com.mitenor.casttv.presentation.main.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingBottomSheetTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    private val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Returns null when no sheet is showing. It also returns null if more than one is, so a
     * duplicate sheet fails the test too.
     */
    private fun sheet() = menu.supportFragmentManager.fragments.filterIsInstance<RatingBottomSheet>().singleOrNull()

    /**
     * Idles after the click, so dismissal and fragment transactions finish before the asserts.
     */
    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun goodRecordsTheRatingOpensTheStorePageAndCallsBack() {
        var rated = false
        // The tag can be empty, because sheet() finds the sheet by its type.
        RatingBottomSheet { rated = true }.show(menu.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        click(sheet()!!, R.id.button_good)

        assertTrue(CTPreferencesUtils.getBoolean(PresKey.RATE_APP, false))
        val store = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.mitenor.casttv", store.dataString)
        assertTrue(rated)
        // The sheet dismisses itself once an answer is chosen.
        assertNull(sheet())
    }

    @Test
    fun notReallyFromTheMenuAsksForFeedback() {
        menu.findViewById<android.view.View>(R.id.rate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        click(sheet()!!, R.id.button_not_really)

        // The feedback dialog is found under its class name used as the tag.
        assertNotNull(menu.supportFragmentManager.findFragmentByTag(DialogFeedback::class.java.name))
        assertNull(sheet())
        assertFalse(CTPreferencesUtils.getBoolean(PresKey.RATE_APP, false))
    }
}
