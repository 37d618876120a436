/*
 * Checks that DialogScanDevices reacts to a connection only while it is shown. One dialog is shown
 * and then dismissed, and a second stays open. Setting the shared MainViewModel's deviceConnection
 * to true must then raise the counter once and close the open dialog.
 */
package com.mitenor.casttv.presentation.dialog

import android.os.Looper
import com.mitenor.casttv.presentation.main.MainViewModel
import com.mitenor.casttv.presentation.main.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogScanDevicesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onlyTheOpenScanDialogReportsAConnectionAndCloses() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        var connected = 0
        // This dismissed dialog also increments connected, so a count of 2 would mean it still
        // reacts after dismissal.
        DialogScanDevices(menu).apply { this.connected = { connected++ }; show(); dismiss() }
        shadowOf(Looper.getMainLooper()).idle()
        val open = DialogScanDevices(menu).apply { this.connected = { connected++ }; show() }

        GlobalContext.get().get<MainViewModel>().deviceConnection.value = true
        assertEquals(1, connected)
        assertFalse(open.isShowing)
    }
}
