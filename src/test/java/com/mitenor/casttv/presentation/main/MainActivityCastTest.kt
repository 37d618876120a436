/*
 * Runs the home screen against FakeDlnaRenderer, with the SSDP address set as a system property
 * before the activity starts discovery. One test walks the whole cycle: the cast button opens
 * BottomSheetScanDevices, and tapping the renderer's row connects to it and closes the sheet. The
 * home label then shows the model name, and the disconnect dialog's yes button restores the
 * cast_tv label and clears the view model's device. The other test recreates the home screen and
 * checks that a single renderer is logged once.
 */
package com.mitenor.casttv.presentation.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.FakeDlnaRenderer
import com.connectsdk.FakeDlnaRenderer.Companion.idleUntil
import com.connectsdk.discovery.DiscoveryManager
import com.mitenor.casttv.R
import com.mitenor.casttv.presentation.bottomSheet.BottomSheetScanDevices
import com.mitenor.casttv.presentation.dialog.DialogDisconnectedDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityCastTest {
    private val renderer = FakeDlnaRenderer(friendlyName = "Living Room", modelName = "Fake Renderer 1")

    @After
    fun tearDown() {
        stopKoin()
        // The renderer is closed and the property cleared after every test, so a later test's
        // discovery cannot reach this address.
        renderer.close()
        System.clearProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY)
    }

    @Test
    fun rendererFoundFromHomeIsConnectedThroughTheSheetAndDisconnectedThroughTheDialog() {
        System.setProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY, renderer.ssdpAddress)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ctrCast.performClick()
        main.supportFragmentManager.executePendingTransactions()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomSheetScanDevices>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rcv_device)
        idleUntil { list.adapter!!.itemCount == 1 }
        // The list is measured and laid out by hand so that getChildAt(0) has a row to return.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("Fake Renderer 1", row.findViewById<TextView>(R.id.name).text)

        row.performClick()
        idleUntil { main.binding.nameDevice.text == "Fake Renderer 1" }
        // Either state counts as closed, since the removal may still be running when the label
        // changes.
        assertTrue(sheet.isRemoving || !sheet.isAdded)

        main.binding.ctrCast.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DialogDisconnectedDevice
        assertEquals("Fake Renderer 1", dialog.findViewById<TextView>(R.id.name).text)
        dialog.findViewById<TextView>(R.id.btn_yes).performClick()
        idleUntil { main.binding.nameDevice.text == main.getString(R.string.cast_tv) }
        assertEquals(null, main.viewModel.device)
    }

    @Test
    fun recreatedHomeCountsEachFoundRendererOnce() {
        // Discovery first runs against an address where the test expects no renderer, so the
        // recreate happens with an empty list. Only afterwards is the search pointed at the
        // renderer and restarted.
        System.setProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY, "127.0.0.1:9")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate()
        System.setProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY, renderer.ssdpAddress)
        DiscoveryManager.getInstance().start()
        idleUntil { controller.get().viewModel.devices.value!!.size == 1 }
        // Exactly one device_scanned log must appear, even though the activity was created twice.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("device_scanned") })
    }
}
