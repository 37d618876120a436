/*
 * Finds TVs on the local network by sending an SSDP multicast search, fetching each responder's
 * description over HTTP and reporting parsed devices through delegate.deviceFound. Connecting
 * creates a brand-specific BaseTvManager, which calls back into this class as its
 * BaseTvManagerDelegate. Those callbacks are turned into RemoteTVManagerDelegate calls that carry
 * the current device. The device field and deviceFlow are set together on connect and cleared
 * together on error or disconnect. Code checks, key commands and app launches go on IO coroutines
 * to whichever manager is current.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import android.content.Context
import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import com.bribelio.ezremotetv.tvcore.model.TvDeviceType
import com.bribelio.ezremotetv.tvcore.model.TvSSDPModel
import com.bribelio.ezremotetv.tvcore.model.TvUtils
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.HttpURLConnection
import java.net.InetAddress
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RemoteTvManager: BaseTvManagerDelegate {

    var delegate: RemoteTVManagerDelegate? = null
    var device: TvDeviceModel? = null

    /**
     * Both values are built into mSearchMessage once; later changes move the send target but not
     * the Host header.
     */
    var multicastAddress  = "239.255.255.250"
    var port = 1900

    private val mSearchMessage = "M-SEARCH * HTTP/1.1\r\n" +
            "St: upnp:rootdevice\r\n" +
            "Host: $multicastAddress:$port\r\n" +
            "Man: \"ssdp:discover\"\r\n" +
            "MX: 1\r\n" +
            "\r\n"

    private var tvManager: BaseTvManager? = null

    fun discoverDevices() {
        // A new IO-bound scope is used, so the call returns at once and deviceFound arrives later
        // on background threads.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                DatagramSocket().use { socket ->
                    socket.soTimeout = 10000  // Set timeout to 10 seconds to handle response wait

                    val messageBytes = mSearchMessage.toByteArray(StandardCharsets.UTF_8)
                    val multicastGroup = InetAddress.getByName(multicastAddress)
                    val packet = DatagramPacket(messageBytes, messageBytes.size, multicastGroup, port)

                    // Send the M-SEARCH message
                    socket.send(packet)
                    println("M-SEARCH packet sent to $multicastAddress:$port")

                    // One buffer is reused for every reply, so each reply is copied into a String
                    // first; replies longer than 1024 bytes are cut off.
                    val receiveBuffer = ByteArray(1024)

                    try {
                        // Exits only when receive throws. The 10 s timeout restarts with each
                        // packet, so the loop ends 10 s after the last reply.
                        while (true) {
                            val receivePacket = DatagramPacket(receiveBuffer, receiveBuffer.size)
                            socket.receive(receivePacket)
                            val response = String(receivePacket.data, 0, receivePacket.length, StandardCharsets.UTF_8)
                            // Skip answers coming from the gateway
                            if (!response.contains("192.168.1.1:")) {
                                println(response)
                                getInfo(TvUtils().parseResponseSSDP(response))
                            }
                        }
                    } catch (e: Exception) {
                        println("Timeout reached. No more responses.")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Closes the previous TV's connection, then sets device and deviceFlow before connecting so
     * the callbacks fired by tvManager can resolve the current device.
     */
    fun connect(device: TvDeviceModel, context: Context) {
        this.tvManager?.disconnect()
        this.device = device
        deviceFlow.value = device
        // The when is exhaustive over TvDeviceType, so any new type needs a branch here.
        this.tvManager = when (device.type) {
            TvDeviceType.android -> {
                AndroidTvManager(
                    this, context
                )
            }
            TvDeviceType.samsung -> {
                SamsungTvManager(
                    this, context
                )
            }
            TvDeviceType.lg -> {
                LgTvManager(
                    this, context
                )
            }
        }
        this.tvManager?.delegate = this
        this.tvManager?.connect(device.host)
    }

    /**
     * deviceDisconnected is reported here directly, and deviceFlow is cleared here too.
     */
    fun disconnect(){
        // If the inner manager calls deviceDisconnected back during this call, device is already
        // null below, so the listener hears it only once.
        this.tvManager?.disconnect()
        this.device?.let {
            this.delegate?.deviceDisconnected(it)
        }
        this.device = null
        deviceFlow.value = null
    }


    /**
     * Fire-and-forget on IO; before any connect, tvManager is null and the code is dropped.
     */
    fun verifyCode(code: String){
        CoroutineScope(Dispatchers.IO).launch {
            this@RemoteTvManager.tvManager?.verifyCode(code)
        }
    }

    fun sendCommand(key: TvRemoteKey){
        CoroutineScope(Dispatchers.IO).launch {
            this@RemoteTvManager.tvManager?.sendCommand(key)
        }
    }

    fun launchApp(app: TvApp){
        CoroutineScope(Dispatchers.IO).launch {
            this@RemoteTvManager.tvManager?.openApp(app)
        }
    }

    private fun getInfo(device: TvSSDPModel) {
        val url = device.location ?: return
        Thread {
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            try {
                connection.connect()
                val code = connection.responseCode
                // Non-2xx answers stop here; return@Thread leaves the lambda, but the finally
                // block still closes the connection.
                if(code !in 200..299){
                    println("getInfo error $code")
                    return@Thread
                }
                val content = connection.inputStream.bufferedReader().use { it.readText() }
                // The URL's host becomes the device host; if the parse fails it yields null and
                // nothing is reported.
                val tvDevice = TvDeviceParser().parse(content)?.convertToTvDevice(url.host)
                tvDevice?.let {
                    this.delegate?.deviceFound(it)
                }
            } catch (e: Exception) {
                println("getInfo error ${e.localizedMessage}")
            }
            finally {
                connection.disconnect()
            }
        }.start()
    }

    //-----------------------------------------------//
    // MARK: - BaseTvManagerDelegate
    //-----------------------------------------------//

    val deviceFlow = MutableStateFlow<TvDeviceModel?>(this.device)

    override fun deviceConnected() {
        this.device?.let {
            this.delegate?.deviceConnected(it)
        }
    }

    /**
     * The device is captured before clearing, so the listener still learns which TV failed after
     * deviceFlow has already turned null.
     */
    override fun deviceConnectError() {
        val current = this.device
        this.device = null
        deviceFlow.value = null
        current?.let {
            this.delegate?.deviceConnectError(it)
        }
    }

    override fun deviceWaitingForAccept(needSendCode:Boolean) {
        this.device?.let {
            this.delegate?.deviceWaitingForAccept(it, needSendCode)
        }
    }

    override fun deviceDisconnected() {
        val current = this.device
        this.device = null
        deviceFlow.value = null
        current?.let {
            this.delegate?.deviceDisconnected(it)
        }
    }

    private  var adsCount = 0
    /**
     * Returns true on every eighth call: calls one to seven raise adsCount to 7, and the eighth
     * resets it to 0.
     */
    private fun isShowAds(): Boolean {
        if(adsCount == 7) {
            adsCount = 0
            return true
        }
        adsCount += 1
        return false
    }


    companion object {
        /**
         * JvmField exposes the shared instance to Java as a static field; getInstance returns that
         * same object.
         */
        @JvmField
        val instance: RemoteTvManager = RemoteTvManager()

        fun getInstance(): RemoteTvManager {
            return instance
        }
    }

}
