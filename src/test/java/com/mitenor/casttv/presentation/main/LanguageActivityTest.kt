/*
 * Covers LanguageActivity when opened from the menu and when opened from the splash path. Choosing
 * a row and tapping done must store the code under "language_config", finish the screen and start
 * MainActivity, whose device label then shows in the chosen language. Tapping back must finish
 * without saving, and it starts MainActivity only when the FROM_SPLASH extra is absent.
 */
package com.mitenor.casttv.presentation.main

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun choosingALanguageSavesItAndTheNextMainActivityShowsIt() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.findViewById<android.view.View>(R.id.language).performClick()
        // The intent that MenuActivity recorded is replayed into a new LanguageActivity, so the
        // screen gets the same extras the menu sent.
        val language = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = language.findViewById<RecyclerView>(R.id.rcv_data)
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out yet,
        // so the looper is idled first, and !! turns a missing row into a test failure.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // Tiếng Việt
        shadowOf(Looper.getMainLooper()).idle()
        language.findViewById<android.view.View>(R.id.iv_done).performClick()

        assertEquals("vi", CTPreferencesUtils.getString("language_config"))
        assertTrue(language.isFinishing)
        val next = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The label is read from a newly built MainActivity, so the check proves the saved code
        // takes effect on the next screen and not only in the preference.
        assertEquals("Truyền TV", main.findViewById<TextView>(R.id.name_device).text.toString())
    }

    @Test
    fun backClosesWithoutSavingAndReopensMainUnlessFromSplash() {
        // Read before any click, so the later check proves that back left the stored value as it
        // was, whatever earlier tests wrote.
        val saved = CTPreferencesUtils.getString("language_config")
        val fromMenu = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        fromMenu.findViewById<RecyclerView>(R.id.rcv_data).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        fromMenu.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(fromMenu.isFinishing)
        assertEquals(saved, CTPreferencesUtils.getString("language_config"))
        assertEquals(MainActivity::class.java.name, shadowOf(fromMenu).nextStartedActivity.component!!.className)

        val intent = android.content.Intent(fromMenu, LanguageActivity::class.java).putExtra("FROM_SPLASH", true)
        val fromSplash = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        fromSplash.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(fromSplash.isFinishing)
        assertNull(shadowOf(fromSplash).nextStartedActivity)
    }
}
