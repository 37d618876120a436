/*
 * Controls a Samsung TV through one secure WebSocket, with a token kept per host so later connects
 * need no accept. connect builds the URI from the Base64 app name and any stored token. It
 * installs a TLS socket factory that accepts the TV's certificate, then opens the socket. The
 * ms.channel.connect event stores the token and marks the connection up, while a refusal or
 * timeout closes the socket. onClose then reports a disconnect or a connect error. Keys and app
 * launches are JSON messages, dropped while the socket is not open.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import android.content.Context
import android.util.Base64
import com.bribelio.ezremotetv.tvcore.androidTv.AndroidRemoteContext
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URI
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLParameters
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * Samsung Smart TV remote API: a secure WebSocket on port 8002. The TV asks the user to accept
 * the app on first connect, then answers ms.channel.connect with a token that is kept (per host)
 * so later connects need no accept.
 */
class SamsungTvManager(override var delegate: BaseTvManagerDelegate?, override var mContext: Context): BaseTvManager {
    /**
     * The remote-control socket; each connect replaces it.
     */
    private var client: WebSocketClient? = null
    /**
     * Set when ms.channel.connect arrives; in onClose it separates a disconnect from a connect
     * error.
     */
    @Volatile
    private var connected = false
    /**
     * Set by disconnect so the close it causes reports nothing.
     */
    @Volatile
    private var closing = false

    override fun connect(host: String) {
        val prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Looked up by host string; when it is null the TV will ask for an accept.
        val token = prefs.getString(host, null)
        val appName = mContext.applicationInfo.loadLabel(mContext.packageManager).toString()
        // NO_WRAP keeps the encoded name on one line, so no line break ends up in the query
        // string.
        val name = Base64.encodeToString(appName.toByteArray(), Base64.NO_WRAP)
        // For a stored token t, the URI ends in "&token=t"; without one it ends after the name.
        val uri = URI("wss://$host:$port/api/v2/channels/samsung.remote.control?name=$name" +
                (token?.let { "&token=$it" } ?: ""))
        client = object : WebSocketClient(uri) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                // Without a token the TV now shows its accept prompt.
                if (token == null) delegate?.deviceWaitingForAccept(false)
            }

            override fun onMessage(message: String) {
                val json = JsonParser.parseString(message).asJsonObject
                when (json.get("event")?.asString) {
                    "ms.channel.connect" -> {
                        // A token is stored only when the event carries one, but the connection
                        // counts as up either way.
                        json.getAsJsonObject("data")?.get("token")?.asString?.let {
                            prefs.edit().putString(host, it).apply()
                        }
                        // Volatile because the socket's thread writes it and other threads may
                        // read it.
                        connected = true
                        delegate?.deviceConnected()
                    }
                    // Refused or not answered on the TV: onClose reports the error.
                    "ms.channel.unauthorized", "ms.channel.timeOut" -> close()
                }
            }

            // A close that follows unauthorized or timeOut arrives here with connected still
            // false, so it becomes a connect error.
            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                if (closing) return
                if (connected) delegate?.deviceDisconnected() else delegate?.deviceConnectError()
            }

            override fun onError(ex: Exception?) {
                // onClose follows.
            }

            override fun onSetSSLParameters(sslParameters: SSLParameters?) {
                // The TV's self-signed certificate names no host, so no host name check.
            }
        }.apply {
            // The factory must be set before connect; it uses AndroidRemoteContext's TrustAll
            // manager so the TV's self-signed certificate passes the handshake.
            setSocketFactory(SSLContext.getInstance("TLS").apply {
                init(null, arrayOf(AndroidRemoteContext.TrustAll), null)
            }.socketFactory)
            connect()
        }
    }

    /**
     * closing is set first so onClose stays silent.
     */
    override fun disconnect() {
        closing = true
        client?.close()
    }

    override fun verifyCode(code: String) {
        // The TV asks for an accept on its screen, never for a code.
    }

    override fun sendCommand(data: TvRemoteKey) {
        // Each key is sent as a single Click, and Option is the string "false", not a boolean.
        send(mapOf("method" to "ms.remote.control", "params" to mapOf(
            "Cmd" to "Click", "DataOfCmd" to convertKey(data), "Option" to "false",
            "TypeOfRemote" to "SendRemoteKey")))
    }

    override fun openApp(data: TvApp) {
        // For example, INTERNET maps to an id with a dot and is launched as NATIVE_LAUNCH, while
        // YOUTUBE's id has none and goes as DEEP_LINK.
        val appId = convertApp(data)
        // Tizen's own apps (ids with a dot) start natively, store apps through a deep link.
        send(mapOf("method" to "ms.channel.emit", "params" to mapOf(
            "event" to "ed.apps.launch", "to" to "host", "data" to mapOf(
                "appId" to appId, "action_type" to if (appId.contains('.')) "NATIVE_LAUNCH" else "DEEP_LINK"))))
    }

    private fun send(message: Map<String, Any>) {
        // Messages are dropped without notice while the socket is closed or still connecting.
        client?.takeIf { it.isOpen }?.send(Gson().toJson(message))
    }

    private fun convertKey(data: TvRemoteKey): String {
        // The when has no else branch, so each key the type gains needs a branch here.
        return when (data) {
            TvRemoteKey.POWER -> "KEY_POWER"
            TvRemoteKey.VOLUME_UP -> "KEY_VOLUP"
            TvRemoteKey.VOLUME_DOWN -> "KEY_VOLDOWN"
            TvRemoteKey.MUTE -> "KEY_MUTE"
            TvRemoteKey.CHANNEL_UP -> "KEY_CHUP"
            TvRemoteKey.CHANNEL_DOWN -> "KEY_CHDOWN"
            TvRemoteKey.HOME -> "KEY_HOME"
            TvRemoteKey.BACK -> "KEY_RETURN"
            TvRemoteKey.EXIT -> "KEY_EXIT"
            TvRemoteKey.MENU -> "KEY_MENU"
            TvRemoteKey.OK -> "KEY_ENTER"
            TvRemoteKey.UP -> "KEY_UP"
            TvRemoteKey.DOWN -> "KEY_DOWN"
            TvRemoteKey.LEFT -> "KEY_LEFT"
            TvRemoteKey.RIGHT -> "KEY_RIGHT"
            TvRemoteKey.PLAY -> "KEY_PLAY"
            TvRemoteKey.PAUSE -> "KEY_PAUSE"
            TvRemoteKey.STOP -> "KEY_STOP"
            TvRemoteKey.FAST_FORWARD -> "KEY_FF"
            TvRemoteKey.REWIND -> "KEY_REWIND"
            TvRemoteKey.PREVIOUS -> "KEY_REWIND_"
            TvRemoteKey.NEXT -> "KEY_FF_"
            TvRemoteKey.INPUT -> "KEY_SOURCE"
            TvRemoteKey.SETTINGS -> "KEY_TOOLS"
            TvRemoteKey.KEY_0 -> "KEY_0"
            TvRemoteKey.KEY_1 -> "KEY_1"
            TvRemoteKey.KEY_2 -> "KEY_2"
            TvRemoteKey.KEY_3 -> "KEY_3"
            TvRemoteKey.KEY_4 -> "KEY_4"
            TvRemoteKey.KEY_5 -> "KEY_5"
            TvRemoteKey.KEY_6 -> "KEY_6"
            TvRemoteKey.KEY_7 -> "KEY_7"
            TvRemoteKey.KEY_8 -> "KEY_8"
            TvRemoteKey.KEY_9 -> "KEY_9"
            TvRemoteKey.KEY_INFO -> "KEY_INFO"
            TvRemoteKey.KEY_GUIDE -> "KEY_GUIDE"
        }
    }

    /** The apps' ids in the TV's launcher (Tizen app store ids; the browser is a Tizen app). */
    private fun convertApp(data: TvApp): String {
        // Only INTERNET's id contains a dot, so it is the only one openApp launches natively.
        return when (data) {
            TvApp.YOUTUBE -> "111299001912"
            TvApp.SPOTIFY -> "3201606009684"
            TvApp.NETFLIX -> "11101200001"
            TvApp.IPLA -> "3201507004202"
            TvApp.PLAYER_PL -> "3201508004642"
            TvApp.DS_VIDEO -> "111399002250"
            TvApp.PLEX -> "3201512006963"
            TvApp.INTERNET -> "org.tizen.browser"
            TvApp.SMART_PACK -> "3201704012124"
            TvApp.E_MANUAL -> "20172100006"
            TvApp.FACEBOOK_WATCH -> "11091000000"
            TvApp.HBO_GO -> "3201706012478"
            TvApp.PRIME_VIDEO -> "3201512006785"
            TvApp.EUROSPORT_PLAYER -> "3201703012079"
            TvApp.GOOGLE_PLAY_MOVIES -> "3201601007250"
            TvApp.ONET_VOD -> "3201607009918"
            TvApp.MCAFEE_SECURITY -> "3201612011418"
            TvApp.FILMBOX_LIVE -> "141299000100"
            TvApp.ELEVEN_SPORTS -> "3201702011871"
            TvApp.CHILI -> "3201505002690"
        }
    }

    companion object {
        /**
         * Preferences file whose keys are hosts and whose values are the tokens the TV sent.
         */
        private const val PREFS = "samsung_tv_tokens"
        /** The TV's remote-control port. */
        var port = 8002
    }
}
