package com.bribelio.ezremotetv

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bribelio.ezremotetv.databinding.*
import com.bribelio.ezremotetv.models.control_type.ControlType
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmpInflateTest {
    @Test
    fun inflateAll() {
        val c = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_EzRemoteTV)
        val i = LayoutInflater.from(c)
        ActivityFakeSplashBinding.inflate(i)
        ControlIndicatorBinding.inflate(i)
        ControlIndicatorItemBinding.inflate(i)
        DirectionPadBinding.inflate(i)
        val d = FragmentMainDirectionBinding.inflate(i)
        val n = FragmentMainNumberPadBinding.inflate(i)
        MediaRewindButtonBinding.inflate(i)
        NumberButtonBinding.inflate(i)
        OvalFunctionalButtonBinding.inflate(i)
        RectangleFunctionalButtonBinding.inflate(i)
        RemoteLayoutSettingHeaderBinding.inflate(i)
        RemoteLayoutSettingNavigationItemBinding.inflate(i)
        ScanTvListItemViewBinding.inflate(i)
        SettingListItemViewBinding.inflate(i)
        TouchPadBinding.inflate(i)
        TvAppItemBinding.inflate(i)
        VolumeButtonBinding.inflate(i)
        FragmentWelcomePageItemBinding.inflate(i)
        for (l in listOf(R.layout.functional_button, R.layout.main_mid_control_view, R.layout.main_top_header_view,
            R.layout.main_top_control_view, R.layout.fragment_scan)) i.inflate(l, null)
        assertEquals("CH", d.channelButton.findViewById<TextView>(R.id.titleTextView).text)
        assertEquals("VOL", d.volumeButton.findViewById<TextView>(R.id.titleTextView).text)
        assertEquals("7", d.key7Button.findViewById<TextView>(R.id.titleTextView).text)
        assertEquals("TV", d.keyTVButton.findViewById<TextView>(R.id.titleTextView).text)
        assertNotNull(d.homeButton)
        d.controlIndicator.bindData(ControlType.NUMPAD)
        val s = i.inflate(R.layout.fragment_scan, null)
        assertEquals("Connect to a TV", s.findViewById<TextView>(R.id.titleTextView).text)
        d.topControlView.bindData(null)
        assertEquals("Choose a TV", d.topControlView.findViewById<TextView>(R.id.tvTextView).text)
        println("OK " + n.key1Button + " " + d.touchpad)
    }
}
