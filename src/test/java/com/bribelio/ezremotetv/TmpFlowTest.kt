package com.bribelio.ezremotetv

import android.app.Application
import android.os.Looper
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.bribelio.ezremotetv.ui.activities.main.RemoteTVActivity
import com.bribelio.ezremotetv.ui.activities.splash.SplashActivity
import com.bribelio.ezremotetv.ui.activities.welcome.WelcomeActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmpFlowTest {
    @Test
    fun flow() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = welcome.findViewById<ViewPager2>(R.id.viewPager)
        for (p in 0..2) {
            shadowOf(Looper.getMainLooper()).idle()
            val rv = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
            rv.measure(480, 800); rv.layout(0,0,480,800)
            val page = rv.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
            assertEquals(p, pager.currentItem)
            println(page.findViewById<android.widget.TextView>(R.id.titleTextView).text)
            page.findViewById<Button>(R.id.continueButton).performClick()
        }
        val remote = shadowOf(welcome).nextStartedActivity
        assertEquals(RemoteTVActivity::class.java.name, remote.component!!.className)
        assertTrue(welcome.isFinishing)
    }
}
