/*
 * Holds the state for casting local media to a TV through Connect SDK. It loads video, audio and
 * image lists off the main thread into LiveData, tracks discovered devices and connects to one
 * chosen device. Each launch or image call fetches the MediaPlayer capability from that device
 * afresh. A successful launch stores the LaunchSession and MediaControl, which stopMedia,
 * play-state queries and mediaController use afterwards. Disconnection clears the device, session
 * and control together, and next/previous pick neighbours of the playing item in mediaQueue,
 * wrapping at both ends.
 */
package com.mitenor.casttv.presentation.main

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaControl.PlayStateListener
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.MediaPlayer.LaunchListener
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.mitenor.casttv.common.IMediaProvider
import com.mitenor.casttv.model.RTMediaModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    application: Application,
    val mediaProvider: IMediaProvider,
) : AndroidViewModel(application) {
    /**
     * Set by deviceConnecting before the connection completes and again by onDeviceReady. The
     * MediaPlayer and VolumeControl getters read it on every access, so they return null once a
     * disconnect clears it.
     */
    var device: ConnectableDevice? = null
    var deviceConnection: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Filled by the last successful playMedia or showImage. While it is null, stopMedia only calls
     * complete.
     */
    var launchSession: LaunchSession? = null
    var mediaControl: MediaControl? = null

    private val application: Application

    /**
     * addDevice and removeDevice mutate this list in place and then post it, so observers receive
     * the same instance each time.
     */
    var devices: MutableLiveData<MutableList<ConnectableDevice>?> = MutableLiveData(ArrayList())
    var videosData: MutableLiveData<List<RTMediaModel>?> = MutableLiveData(ArrayList())
    var audiosData: MutableLiveData<List<RTMediaModel>?> = MutableLiveData(ArrayList())
    var imagesData: MutableLiveData<List<RTMediaModel>?> = MutableLiveData(ArrayList())


    /**
     * Nothing in this class sets it. onNextMedia and onPreviousMedia locate it in mediaQueue with
     * indexOf, so RTMediaModel equality decides the position.
     */
    var mediaPlaying: MutableLiveData<RTMediaModel> = MutableLiveData()
    var mediaPlayState: MutableLiveData<PlayStateStatus?> =
        MutableLiveData(PlayStateStatus.Unknown)

    var mediaQueue: MutableLiveData<List<RTMediaModel>?> = MutableLiveData(ArrayList())

    fun loadVideos() {
        // The provider call runs on the IO dispatcher, and postValue delivers the result to
        // observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val data = mediaProvider.loadVideos()
            videosData.postValue(data)
        }
    }

    fun loadImages() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = mediaProvider.loadImages()
            imagesData.postValue(data)
        }
    }

    fun loadAudios() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = mediaProvider.loadAudios()
            audiosData.postValue(data)
        }
    }

    init {
        this.application = application
    }

    /**
     * On success the session and control are stored before success runs, and then a single
     * play-state query is issued. With no device or no MediaPlayer capability, the safe call skips
     * everything and neither callback runs.
     */
    fun playMedia(mediaInfo: MediaInfo, success: () -> Unit, failure: () -> Unit) {
        Log.d("MediaPlayer", "Play Video/Audio")
        mediaPlayer?.playMedia(mediaInfo, false, object : LaunchListener {
            override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
                launchSession = `object`?.launchSession
                mediaControl = `object`?.mediaControl
                success()
                onPlayMediaState()
                Firebase.analytics.logEvent("cast_media_success", null)
            }

            override fun onError(error: ServiceCommandError?) {
                failure()
                Firebase.analytics.logEvent("cast_media_fail", null)
            }
        })
    }

    /**
     * complete runs on every path: closeMedia success or error, a null mediaPlayer (through the
     * elvis after closeMedia), or no launchSession. stop is sent without a listener before the
     * close.
     */
    fun stopMedia(complete: () -> Unit) {
        launchSession?.let {
            mediaController?.stop(null)

            mediaPlayer?.closeMedia(launchSession, object : ResponseListener<Any> {
                override fun onSuccess(`object`: Any?) {
                    complete()
                }

                override fun onError(error: ServiceCommandError?) {
                    complete()
                }

            }) ?: complete()
        } ?: complete()
    }

    /**
     * indexOf gives -1 when the playing item is absent, so index becomes 0 and the first item is
     * chosen. For example, with size 3 and the playing item at 2, index 3 exceeds 2 and wraps to
     * 0. An empty queue also yields 0, which the isNotEmpty check blocks.
     */
    fun onNextMedia(success: (RTMediaModel) -> (Unit)) {
        val medias = mediaQueue.value
        val media = mediaPlaying.value

        if (medias != null && media != null) {
            var index = medias.indexOf(media) + 1
            if (index > medias.size - 1) {
                index = 0
            }
            if (index < medias.size && medias.isNotEmpty()) {
                success(medias[index])
            }
        }
    }

    /**
     * For example, with size 3 and the playing item at 0, index -1 wraps to 2. An absent item
     * gives -2, which also wraps to the last item. For an empty queue, index becomes -1, and
     * isNotEmpty stops the call.
     */
    fun onPreviousMedia(success: (RTMediaModel) -> (Unit)) {
        val medias = mediaQueue.value
        val media = mediaPlaying.value

        if (medias != null && media != null) {
            var index = medias.indexOf(media) - 1
            if (index < 0) {
                index = medias.size - 1
            }
            if (index < medias.size && medias.isNotEmpty()) {
                success(medias[index])
            }
        }
    }

    /**
     * This is a one-time query, not a subscription, so mediaPlayState changes only when this runs
     * again, as playMedia does after each launch.
     */
    fun onPlayMediaState() {
        mediaControl?.getPlayState(object : PlayStateListener {
            override fun onSuccess(playState: PlayStateStatus?) {
                mediaPlayState.postValue(playState)
            }

            override fun onError(error: ServiceCommandError?) {
                Log.e("Play State", error?.localizedMessage ?: "")
            }

        })
    }

    private val mediaPlayer: MediaPlayer?
        get() = this.device?.getCapability(MediaPlayer::class.java)

    val mediaController: MediaControl?
        get() = mediaControl

    val volumeController: VolumeControl?
        get() = this.device?.getCapability(VolumeControl::class.java)

    /**
     * This follows the same flow as playMedia, storing the session and control, but issues no
     * play-state query afterwards.
     */
    fun showImage(mediaInfo: MediaInfo, success: () -> Unit, failure: () -> Unit) {
        Log.d("MediaPlayer", "Show Image")
        this.mediaPlayer?.displayImage(mediaInfo, object : LaunchListener {
            override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
                launchSession = `object`?.launchSession
                mediaControl = `object`?.mediaControl
                success()
                Firebase.analytics.logEvent("cast_image_success", null)
            }

            override fun onError(error: ServiceCommandError?) {
                failure()
                Firebase.analytics.logEvent("cast_image_fail", null)
            }

        })
    }

    /**
     * Registered on the device by deviceConnecting. Ready and disconnect events update the shared
     * state, while pairing and capability events are only logged.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice?) {
            Log.d("MainActivity", "Device On Ready")
            Firebase.analytics.logEvent("device_connect_success", null)
            this@MainViewModel.device = device
            deviceConnection.postValue(true)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            Log.d("MainActivity", "Device connected: " + device?.modelName)
            this@MainViewModel.device = null
            this@MainViewModel.launchSession = null
            this@MainViewModel.mediaControl = null
            deviceConnection.postValue(false)
        }

        override fun onPairingRequired(
            device: ConnectableDevice?,
            service: DeviceService?,
            pairingType: DeviceService.PairingType?,
        ) {
            Log.d("MainActivity", "Device Required: $pairingType")
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice?,
            added: List<String>?,
            removed: List<String>?,
        ) {
            Log.d("MainActivity", "Device on Capability")
        }

        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
            Log.d("MainActivity", "Device connection failed")
            Firebase.analytics.logEvent("device_connect_fail", null)
        }


    }

    /**
     * The listener is attached before connect so that ready and failure callbacks reach it.
     */
    fun deviceConnecting(device: ConnectableDevice) {
        this.device = device
        this.device?.addListener(deviceListener)
        this.device?.connect()
    }

    fun addDevice(device: ConnectableDevice) {
        val deviceList: MutableList<ConnectableDevice>? = devices.value
        if (deviceList != null) {
            // Replace an entry for the same device instead of listing it twice
            val value =
                deviceList.firstOrNull {
                    it.ipAddress == device.ipAddress &&
                            it.friendlyName == device.friendlyName &&
                            it.serviceId == device.serviceId
                }
            value?.let {
                deviceList.remove(value)
            }

            deviceList.add(device)
            // devices.value already reflects the change because the list was mutated in place,
            // even before the post is delivered.
            devices.postValue(deviceList)
        }

        devices.value?.let {
            Log.e("DeviceConnect", it.toString())
        }
    }

    fun removeDevice(device: ConnectableDevice) {
        val deviceList: MutableList<ConnectableDevice>? = devices.value
        if (deviceList != null) {
            // remove matches by ConnectableDevice equality, unlike addDevice, which matches on
            // address, name and service id.
            deviceList.remove(device)
            devices.postValue(deviceList)
        }
    }
}
