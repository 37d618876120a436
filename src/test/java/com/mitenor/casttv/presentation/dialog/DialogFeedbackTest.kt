/*
 * Drives the feedback dialog from the menu screen: a click on the feedback row opens
 * DialogFeedback, found by its class name as the fragment tag, and the test submits that same
 * dialog view twice. An empty submit must only show the empty_content toast and leave the dialog
 * attached. After a radio choice and some text, submit must replace the dialog with
 * ThanksBottomSheet. Koin is stopped after each test so the next test can start its own.
 */
package com.mitenor.casttv.presentation.dialog

import android.os.Looper
import android.widget.EditText
import com.mitenor.casttv.R
import com.mitenor.casttv.presentation.bottomSheet.ThanksBottomSheet
import com.mitenor.casttv.presentation.main.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogFeedbackTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun emptyFeedbackIsRefusedAndFilledFeedbackThanks() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.findViewById<android.view.View>(R.id.feedback).performClick()
        // Showing the dialog happens on the main looper, so the looper is idled before the lookup;
        // otherwise the cast on the next line meets null and throws.
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = menu.supportFragmentManager
        val dialog = fragments.findFragmentByTag(DialogFeedback::class.java.name) as DialogFeedback
        val view = dialog.requireView()

        view.findViewById<android.view.View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(menu.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast())
        assertNotNull(fragments.findFragmentByTag(DialogFeedback::class.java.name))

        view.findViewById<android.widget.RadioButton>(R.id.btn_yes).isChecked = true
        view.findViewById<EditText>(R.id.edt_cast_to).setText("Living room TV")
        view.findViewById<android.view.View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(fragments.findFragmentByTag(ThanksBottomSheet::class.java.name))
        assertNull(fragments.findFragmentByTag(DialogFeedback::class.java.name))
    }
}
