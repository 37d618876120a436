/*
 * Tests MainViewModel's casting against FakeDlnaRenderer under the plain Application class, so the
 * app's own startup does not run. The view model is built by hand with a media provider that
 * returns empty lists. discover links DiscoveryManager to addDevice and removeDevice, points SSDP
 * at the renderer and waits for a device, and connect then connects to that single device. The
 * tests cover a successful cast with its URI and metadata, a UPnP fault that reaches both the
 * playMedia failure callback and a mute call, and removal of a renderer whose description fetch
 * fails.
 */
package com.mitenor.casttv.presentation.main

import android.app.Application
import com.connectsdk.FakeDlnaRenderer
import com.connectsdk.FakeDlnaRenderer.Companion.idleUntil
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.mitenor.casttv.common.IMediaProvider
import com.mitenor.casttv.model.RTMediaModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelCastTest {
    private val renderer = FakeDlnaRenderer(friendlyName = "Living Room", modelName = "Fake Renderer 1")
    private val viewModel = MainViewModel(RuntimeEnvironment.getApplication(), object : IMediaProvider {
        override suspend fun loadVideos() = ArrayList<RTMediaModel>()
        override suspend fun loadAudios() = emptyList<RTMediaModel>()
        override suspend fun loadImages() = ArrayList<RTMediaModel>()
    })
    /**
     * The title and MIME type set here are the values the metadata assertions look for later.
     */
    private val clip = MediaInfo.Builder("http://127.0.0.1:8000/clip.mp4", "video/mp4").setTitle("Clip").build()

    @After
    fun tearDown() {
        renderer.close()
        System.clearProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY)
    }

    /** Discovery set up as App and MainActivity do it, the SSDP search pointed at the fake renderer. */
    private fun discover(): DiscoveryManager {
        System.setProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY, renderer.ssdpAddress)
        // The property is set before init and start, so the search that start begins goes to the
        // renderer's address.
        DiscoveryManager.init(RuntimeEnvironment.getApplication())
        val discovery = DiscoveryManager.getInstance()
        discovery.registerDefaultDeviceTypes()
        discovery.addListener(object : DiscoveryManagerListener {
            // Added and updated devices both go to addDevice, and removals go to removeDevice,
            // which the last test relies on.
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) { device?.let { viewModel.addDevice(it) } }
            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) { device?.let { viewModel.addDevice(it) } }
            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) { device?.let { viewModel.removeDevice(it) } }
            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {}
        })
        discovery.start()
        idleUntil { viewModel.devices.value!!.isNotEmpty() }
        return discovery
    }

    private fun connect() {
        // single() fails if discovery reported the renderer as more than one entry.
        val device = viewModel.devices.value!!.single()
        assertEquals("Fake Renderer 1", device.modelName)
        viewModel.deviceConnecting(device)
        // deviceConnecting only starts the connection, so the test waits for deviceConnection to
        // turn true before any media call.
        idleUntil { viewModel.deviceConnection.value == true }
    }

    @Test
    fun castsMediaToTheRendererFoundByDiscovery() {
        discover()
        connect()
        var launched = false
        viewModel.playMedia(clip, { launched = true }, { fail("cast failed") })
        // The wait for Playing covers both the launch and the play command; launched is checked
        // once it is over.
        idleUntil { viewModel.mediaPlayState.value == PlayStateStatus.Playing }
        assertTrue(launched)
        assertEquals("http://127.0.0.1:8000/clip.mp4", renderer.currentUri)
        // The metadata is passed as the failure message, so a mismatch prints what the renderer
        // actually received.
        assertTrue(renderer.currentMetadata, renderer.currentMetadata.contains("protocolInfo=\"http-get:*:video/mp4:*\""))
        assertTrue(renderer.currentMetadata.contains("<dc:title>Clip</dc:title>"))
        assertEquals("PLAYING", renderer.transportState)
    }

    @Test
    fun soapFaultReachesTheFailureCallbackWithItsMessage() {
        discover()
        connect()
        // From here on the renderer answers with UPnP fault 714 and this text, so the cast and the
        // mute are both expected to fail.
        renderer.fault = 714 to "Illegal MIME-type"
        var failed = false
        viewModel.playMedia(clip, { fail("cast reported success") }, { failed = true })
        var error: ServiceCommandError? = null
        viewModel.volumeController!!.setMute(true, object : ResponseListener<Any> {
            override fun onSuccess(`object`: Any?) = fail("mute reported success")
            override fun onError(e: ServiceCommandError?) { error = e }
        })
        // The two calls run at the same time, so the wait ends only when each one has reported its
        // error.
        idleUntil { failed && error != null }
        assertTrue(error!!.message, error!!.message!!.contains("UPnP error 714: Illegal MIME-type"))
        // An empty URI shows that the failed cast set no media on the renderer.
        assertEquals("", renderer.currentUri)
    }

    @Test
    fun rendererWhoseDescriptionCannotBeFetchedLeavesTheList() {
        val discovery = discover()
        // Once the description answers 404, restarting discovery must end with the device removed
        // from the view model's list.
        renderer.descriptionStatus = 404
        discovery.start()
        idleUntil { viewModel.devices.value!!.isEmpty() }
    }
}
