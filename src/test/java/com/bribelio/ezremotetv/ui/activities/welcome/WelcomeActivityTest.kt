/*
 * Checks that the welcome pager survives the system recreating the activity: the restored page
 * still shows the first step's title, and its continue button still moves the pager on.
 */
package com.bribelio.ezremotetv.ui.activities.welcome

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bribelio.ezremotetv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeActivityTest {
    @Test
    fun pagesRecreatedByTheSystemKeepTheirStepAndContinue() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Destroys and rebuilds the activity as on a configuration change, so the fragment manager
        // restores the pager's fragments.
        controller.recreate()
        // Runs pending main-thread work so the restored page is resumed.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        // single() fails unless exactly one page fragment is resumed.
        val page = activity.supportFragmentManager.fragments.single { it.isResumed }.requireView()
        assertEquals(activity.getString(R.string.onboarding_title_1), page.findViewById<TextView>(R.id.titleTextView).text.toString())
        page.findViewById<TextView>(R.id.continueButton).performClick()
        // Continue on the first page moves the pager from item 0 to item 1.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
