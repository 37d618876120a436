package com.bribelio.ezremotetv.ui.fragments.scan

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.widget.EditText
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTvManager
import com.bribelio.ezremotetv.ui.fragments.main.RecordingTvManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanDeviceActivityTest {
    @After
    fun forgetTv() {
        RemoteTvManager.getInstance().device = null
    }

    @Test
    fun codePromptPassesTheTypedCodeToVerifyCode() {
        Robolectric.buildActivity(ScanDeviceActivity::class.java).setup()
        val recorder = RecordingTvManager.install(RuntimeEnvironment.getApplication())

        // The TV shows a code: its manager asks for it.
        RemoteTvManager.getInstance().deviceWaitingForAccept(true)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("4821")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("4821", recorder.codes.poll(5, TimeUnit.SECONDS))
    }
}
