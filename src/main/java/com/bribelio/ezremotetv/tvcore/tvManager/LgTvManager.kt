/*
 * Drives an LG webOS TV over an SSAP WebSocket, with a second pointer socket for buttons. connect
 * opens the main socket and sends hello. The hello reply leads to register, and the registered
 * message stores the client key and requests the pointer socket path. Opening the pointer socket
 * marks the connection up. Requests carry ids of the form req_N, and a reply is passed to the
 * handler stored under its id. onClose reports either a disconnect or a connect error depending on
 * whether the pointer socket ever opened, and says nothing after disconnect.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * LG webOS SSAP over a WebSocket on port 3000: hello, then register with a pairing type the TV
 * offers (PIN when offered and no client key is kept, else PROMPT); the client key the TV gives
 * is kept per host. Buttons go through the pointer input socket the TV names, the other keys
 * and app launches through SSAP requests.
 */
class LgTvManager(override var delegate: BaseTvManagerDelegate?, override var mContext: Context): BaseTvManager {
    /**
     * The SSAP socket; each connect replaces it.
     */
    private var client: WebSocketClient? = null
    /**
     * Carries the button frames sent by sendCommand; it is opened only after registration.
     */
    private var pointer: WebSocketClient? = null
    /**
     * Set by register and read when the register reply arrives, to tell the delegate whether the
     * TV shows a PIN or a prompt.
     */
    private var pairingType = PROMPT
    /**
     * Starts at 0 and is incremented before use, so the first id is req_1 and no id can equal
     * REGISTER_ID.
     */
    private val nextId = AtomicInteger()
    /**
     * One-shot reply handlers keyed by request id; a reply whose id has no handler is dropped.
     */
    private val handlers = ConcurrentHashMap<String, (String) -> Unit>()
    /**
     * Becomes true when the pointer socket opens, which is what separates a disconnect from a
     * connect error in onClose.
     */
    @Volatile
    private var connected = false
    /**
     * Set by disconnect so the closes it causes report nothing to the delegate.
     */
    @Volatile
    private var closing = false

    override fun connect(host: String) {
        // Client keys are stored under the host string, so each TV address keeps its own key.
        val prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        client = object : WebSocketClient(URI("ws://$host:$port")) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                // The hello reply is recognised by its type field, not by this id.
                send(Gson().toJson(mapOf("type" to "hello", "id" to "hello")))
            }

            override fun onMessage(message: String) {
                // Every message is parsed into the register model, and only its type, id and
                // payload are read.
                val response = Gson().fromJson(message, LgRegisterResponseModel::class.java)
                val payload: LgPayloadModel? = response.payload
                when (response.type) {
                    "hello" -> register(prefs.getString(host, null), payload?.pairingTypes)
                    "response" -> if (response.id == REGISTER_ID) {
                        // The TV shows its prompt or its PIN.
                        delegate?.deviceWaitingForAccept(pairingType == PIN)
                    } else {
                        // remove makes a handler run at most once, and it receives the raw JSON
                        // text so it can parse its own fields.
                        response.id?.let { handlers.remove(it) }?.invoke(message)
                    }
                    "registered" -> {
                        // Stores the key when the TV sends one; on the next connect register sends
                        // it back and chooses PROMPT.
                        payload?.clientKey?.let { prefs.edit().putString(host, it).apply() }
                        // The reply to this request returns through handlers and opens the pointer
                        // socket.
                        request(POINTER_SOCKET) { openPointer(Gson().fromJson(it, LgRegisterResponseModel::class.java)) }
                    }
                    // A refused PIN or prompt; later errors only concern their request.
                    "error" -> if (!connected) close()
                }
            }

            // The pointer socket goes down with the main one. After disconnect nothing is
            // reported; otherwise the connected flag picks between a disconnect and a connect
            // error.
            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                pointer?.close()
                if (closing) return
                if (connected) delegate?.deviceDisconnected() else delegate?.deviceConnectError()
            }

            override fun onError(ex: Exception?) {
                // onClose follows.
            }
        }.apply { connect() }
    }

    private fun register(clientKey: String?, pairingTypes: List<String>?) {
        // With no stored key and pairingTypes ["PIN","PROMPT"], this gives PIN. With a stored key,
        // or with pairingTypes null, it gives PROMPT.
        pairingType = if (clientKey == null && pairingTypes?.contains(PIN) == true) PIN else PROMPT
        val payload = mutableMapOf<String, Any>(
            "forcePairing" to false,
            "pairingType" to pairingType,
            "manifest" to mapOf("manifestVersion" to 1, "permissions" to PERMISSIONS)
        )
        // The client key is sent only when one is stored, so a first registration carries none.
        clientKey?.let { payload["client-key"] = it }
        // Uses the fixed REGISTER_ID so onMessage can tell the register reply apart from request
        // replies.
        client?.send(Gson().toJson(mapOf("type" to "register", "id" to REGISTER_ID, "payload" to payload)))
    }

    /** Connected once the pointer input socket is open. */
    private fun openPointer(response: LgRegisterResponseModel) {
        val payload: LgPayloadModel? = response.payload
        // With no socket path the main socket is closed, and because connected is still false,
        // onClose reports a connect error.
        val socketPath = payload?.socketPath ?: return run { client?.close() }
        pointer = object : WebSocketClient(URI(socketPath)) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                // Runs on the pointer socket's thread, so the flag is volatile for readers on
                // other threads.
                connected = true
                delegate?.deviceConnected()
            }

            override fun onMessage(message: String?) {}

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                // If the pointer socket closes before it ever opened, the main socket is closed
                // too, which becomes a connect error; once connected, a pointer close leaves the
                // main socket alone.
                if (!connected) this@LgTvManager.client?.close()
            }

            override fun onError(ex: Exception?) {}
        }.apply { connect() }
    }

    private fun request(uri: String, payload: Map<String, Any>? = null, handler: ((String) -> Unit)? = null) {
        val id = "req_${nextId.incrementAndGet()}"
        // The handler is stored before sending, so a reply that arrives at once still finds it.
        handler?.let { handlers[id] = it }
        val message = mutableMapOf<String, Any>("type" to "request", "id" to id, "uri" to uri)
        payload?.let { message["payload"] = it }
        // While the socket is not open the request is dropped, and any handler stored for it stays
        // in the map.
        client?.takeIf { it.isOpen }?.send(Gson().toJson(message))
    }

    override fun disconnect() {
        // Set before closing so both onClose callbacks see it and stay silent.
        closing = true
        pointer?.close()
        client?.close()
    }

    override fun verifyCode(code: String) {
        // Sent with no handler, so the reply to the PIN is not read here.
        request("ssap://pairing/setPin", mapOf("pin" to code))
    }

    override fun sendCommand(data: TvRemoteKey) {
        val key = convertKey(data)
        // For example, VOLUME_UP becomes an SSAP request, while OK is sent as the pointer frame
        // "type:button\nname:ENTER\n\n".
        if (key.startsWith("ssap://")) {
            request(key)
        } else {
            // Buttons are dropped while the pointer socket is not open.
            pointer?.takeIf { it.isOpen }?.send("type:button\nname:$key\n\n")
        }
    }

    /** App ids differ between webOS versions and regions, so the id is looked up by title. */
    override fun openApp(data: TvApp) {
        val title = convertApp(data)
        // Takes two round trips: the launch-point list, then a launch of the first entry whose
        // title contains the text, ignoring case; with no match nothing is launched.
        request("ssap://com.webos.applicationManager/listLaunchPoints") { message ->
            val id = JsonParser.parseString(message).asJsonObject.getAsJsonObject("payload")
                ?.getAsJsonArray("launchPoints")?.map { it.asJsonObject }
                ?.firstOrNull { it.get("title")?.asString?.contains(title, ignoreCase = true) == true }
                ?.get("id")?.asString
            id?.let { request("ssap://system.launcher/launch", mapOf("id" to it)) }
        }
    }

    /** Pointer socket button names, or the SSAP URI of the key. */
    private fun convertKey(data: TvRemoteKey): String {
        // The when has no else branch, so each key the type gains needs a branch here.
        return when (data) {
            TvRemoteKey.POWER -> "ssap://system/turnOff"
            TvRemoteKey.VOLUME_UP -> "ssap://audio/volumeUp"
            TvRemoteKey.VOLUME_DOWN -> "ssap://audio/volumeDown"
            TvRemoteKey.MUTE -> "MUTE"
            TvRemoteKey.CHANNEL_UP -> "ssap://tv/channelUp"
            TvRemoteKey.CHANNEL_DOWN -> "ssap://tv/channelDown"
            TvRemoteKey.HOME -> "HOME"
            TvRemoteKey.BACK -> "BACK"
            TvRemoteKey.EXIT -> "EXIT"
            TvRemoteKey.MENU -> "MENU"
            TvRemoteKey.OK -> "ENTER"
            TvRemoteKey.UP -> "UP"
            TvRemoteKey.DOWN -> "DOWN"
            TvRemoteKey.LEFT -> "LEFT"
            TvRemoteKey.RIGHT -> "RIGHT"
            TvRemoteKey.PLAY -> "ssap://media.controls/play"
            TvRemoteKey.PAUSE -> "ssap://media.controls/pause"
            TvRemoteKey.STOP -> "ssap://media.controls/stop"
            TvRemoteKey.FAST_FORWARD -> "ssap://media.controls/fastForward"
            TvRemoteKey.REWIND -> "ssap://media.controls/rewind"
            // SSAP has no track skip; the nearest media controls stand in.
            TvRemoteKey.PREVIOUS -> "ssap://media.controls/rewind"
            TvRemoteKey.NEXT -> "ssap://media.controls/fastForward"
            TvRemoteKey.INPUT -> "ssap://com.webos.surfacemanager/showInputPicker"
            // SETTINGS goes through the pointer socket as the QMENU button.
            TvRemoteKey.SETTINGS -> "QMENU"
            TvRemoteKey.KEY_0 -> "0"
            TvRemoteKey.KEY_1 -> "1"
            TvRemoteKey.KEY_2 -> "2"
            TvRemoteKey.KEY_3 -> "3"
            TvRemoteKey.KEY_4 -> "4"
            TvRemoteKey.KEY_5 -> "5"
            TvRemoteKey.KEY_6 -> "6"
            TvRemoteKey.KEY_7 -> "7"
            TvRemoteKey.KEY_8 -> "8"
            TvRemoteKey.KEY_9 -> "9"
            TvRemoteKey.KEY_INFO -> "INFO"
            TvRemoteKey.KEY_GUIDE -> "GUIDE"
        }
    }

    /** What the app's title in the TV's launcher contains. */
    private fun convertApp(data: TvApp): String {
        // Matching uses contains, so a short text such as "HBO" also matches longer titles.
        return when (data) {
            TvApp.YOUTUBE -> "YouTube"
            TvApp.SPOTIFY -> "Spotify"
            TvApp.NETFLIX -> "Netflix"
            TvApp.IPLA -> "ipla"
            TvApp.PLAYER_PL -> "Player.pl"
            TvApp.DS_VIDEO -> "DS video"
            TvApp.PLEX -> "Plex"
            TvApp.INTERNET -> "Web Browser"
            TvApp.SMART_PACK -> "Smart Pack"
            TvApp.E_MANUAL -> "User Guide"
            TvApp.FACEBOOK_WATCH -> "Facebook"
            TvApp.HBO_GO -> "HBO"
            TvApp.PRIME_VIDEO -> "Prime Video"
            TvApp.EUROSPORT_PLAYER -> "Eurosport"
            TvApp.GOOGLE_PLAY_MOVIES -> "Google Play"
            TvApp.ONET_VOD -> "Onet"
            TvApp.MCAFEE_SECURITY -> "McAfee"
            TvApp.FILMBOX_LIVE -> "FilmBox"
            TvApp.ELEVEN_SPORTS -> "Eleven"
            TvApp.CHILI -> "CHILI"
        }
    }

    companion object {
        /**
         * Preferences file whose keys are hosts and whose values are client keys.
         */
        private const val PREFS = "lg_tv_client_keys"
        /**
         * Kept apart from the req_N ids so the register reply is never taken for a request reply.
         */
        private const val REGISTER_ID = "register_0"
        private const val PIN = "PIN"
        private const val PROMPT = "PROMPT"
        /**
         * Its reply carries the socketPath that openPointer connects to.
         */
        private const val POINTER_SOCKET = "ssap://com.webos.service.networkinput/getPointerInputSocket"
        /**
         * Sent in the register manifest as the permissions this client asks for.
         */
        private val PERMISSIONS = listOf(
            "LAUNCH", "LAUNCH_WEBAPP", "APP_TO_APP", "CONTROL_AUDIO", "CONTROL_DISPLAY",
            "CONTROL_INPUT_JOYSTICK", "CONTROL_INPUT_MEDIA_PLAYBACK", "CONTROL_INPUT_TV",
            "CONTROL_MOUSE_AND_KEYBOARD", "CONTROL_POWER", "READ_INSTALLED_APPS", "READ_RUNNING_APPS"
        )
        /** The TV's SSAP port. */
        var port = 3000
    }
}
