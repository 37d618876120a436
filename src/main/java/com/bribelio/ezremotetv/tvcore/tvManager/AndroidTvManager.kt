/*
 * Drives an Android TV through a remote session on port 6466, pairing first when no key store file
 * exists. connect builds the RemoteSession, then either starts it at once or starts a
 * PairingSession whose onPaired callback starts it. onSecretRequested prompts the delegate for a
 * code, which the caller hands back through verifyCode to finish pairing. Once connected,
 * sendCommand and openApp translate TvRemoteKey and TvApp values into key codes and URI strings
 * for the remote session. Both sessions are nullable fields, so calls made before connect do
 * nothing.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import android.content.Context
import com.bribelio.ezremotetv.tvcore.androidTv.AndroidRemoteContext
import com.bribelio.ezremotetv.tvcore.androidTv.pairing.PairingListener
import com.bribelio.ezremotetv.tvcore.androidTv.pairing.PairingSession
import com.bribelio.ezremotetv.tvcore.androidTv.remote.RemoteSession
import com.bribelio.ezremotetv.tvcore.androidTv.remote.Remotemessage
import java.io.File

class AndroidTvManager(override var delegate: BaseTvManagerDelegate?, override var mContext: Context): BaseTvManager {
    /**
     * Assigned only when connect finds no key store file; otherwise it stays null and verifyCode
     * has no effect.
     */
    private var mPairingSession: PairingSession? = null
    /**
     * Reassigned on every connect call; commands go to the session created last.
     */
    private var mRemoteSession: RemoteSession? = null

    override fun connect(host: String) {
        // The session is built before the pairing check so onPaired can start it; only onConnected
        // reaches the delegate, read at callback time, and the other callbacks do nothing.
        mRemoteSession = RemoteSession(mContext, host, 6466, object: RemoteSession.RemoteSessionListener{
            override fun onConnected() {
                delegate?.deviceConnected()
            }

            override fun onDisconnected() {

            }

            override fun onSslError() {
            }

            override fun onError(message: String) {

            }

        })
        // An existing key store file is taken as proof of earlier pairing, so the pairing step is
        // skipped.
        val certificateFile = File(AndroidRemoteContext.getInstance().keyStoreFileName)
        if (certificateFile.exists()) {
            mRemoteSession?.start()
        } else {
            mPairingSession = PairingSession(mContext, object : PairingListener {
                override fun onPaired() {
                    // Starts the remote session built above once pairing completes.
                    mRemoteSession?.start()
                }

                override fun onSecretRequested() {
                    // true signals that a code must be entered; that code reaches the pairing
                    // session through verifyCode.
                    delegate?.deviceWaitingForAccept(true)
                }

                override fun onError(message: String) {

                }

                override fun onPerformInputDeviceRole() {
                }

                override fun onPerformOutputDeviceRole(gamma: ByteArray) {
                }

                override fun onSessionCreated() {

                }

                override fun onSessionEnded() {

                }

                override fun onLog(message: String) {

                }

            })
            mPairingSession?.start()
        }
    }

    override fun disconnect() {
        // A pairing session still in progress is closed along with the remote session.
        mPairingSession?.close()
        // Either field may be null; the ?. calls make disconnect do nothing before connect.
        mRemoteSession?.abort()
    }

    override fun verifyCode(code: String) {
        // Has no effect unless connect started pairing.
        mPairingSession?.provideSecret(code)
    }

    override fun sendCommand(data: TvRemoteKey) {
        // Every key is sent as a single SHORT press; no long-press direction is used.
        mRemoteSession?.sendCommand(convertKey(data), Remotemessage.RemoteDirection.SHORT)
    }

    override fun openApp(data: TvApp) {
        mRemoteSession?.launcherAppCommand(convertApp(data))
    }

    /**
     * The when has no else branch, so every TvRemoteKey value needs a case here or the code will
     * not compile; EXIT and BACK both map to KEYCODE_BACK, and OK sends KEYCODE_ENTER.
     */
    private fun convertKey(data: TvRemoteKey): Remotemessage.RemoteKeyCode {
        return when (data) {
            TvRemoteKey.POWER -> Remotemessage.RemoteKeyCode.KEYCODE_POWER
            TvRemoteKey.VOLUME_DOWN -> Remotemessage.RemoteKeyCode.KEYCODE_VOLUME_DOWN
            TvRemoteKey.VOLUME_UP -> Remotemessage.RemoteKeyCode.KEYCODE_VOLUME_UP
            TvRemoteKey.MUTE -> Remotemessage.RemoteKeyCode.KEYCODE_VOLUME_MUTE
            TvRemoteKey.CHANNEL_DOWN -> Remotemessage.RemoteKeyCode.KEYCODE_CHANNEL_DOWN
            TvRemoteKey.CHANNEL_UP -> Remotemessage.RemoteKeyCode.KEYCODE_CHANNEL_UP
            TvRemoteKey.HOME -> Remotemessage.RemoteKeyCode.KEYCODE_HOME
            TvRemoteKey.BACK -> Remotemessage.RemoteKeyCode.KEYCODE_BACK
            TvRemoteKey.EXIT -> Remotemessage.RemoteKeyCode.KEYCODE_BACK
            TvRemoteKey.MENU -> Remotemessage.RemoteKeyCode.KEYCODE_MENU
            TvRemoteKey.OK -> Remotemessage.RemoteKeyCode.KEYCODE_ENTER
            TvRemoteKey.LEFT -> Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT
            TvRemoteKey.RIGHT -> Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT
            TvRemoteKey.DOWN -> Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN
            TvRemoteKey.UP -> Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP
            TvRemoteKey.PLAY -> Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PLAY
            TvRemoteKey.PAUSE -> Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PAUSE
            TvRemoteKey.STOP -> Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_STOP
            TvRemoteKey.FAST_FORWARD -> Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_FAST_FORWARD
            TvRemoteKey.REWIND -> Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_REWIND
            TvRemoteKey.PREVIOUS -> Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PREVIOUS
            TvRemoteKey.NEXT -> Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_NEXT
            TvRemoteKey.INPUT -> Remotemessage.RemoteKeyCode.KEYCODE_TV_INPUT
            TvRemoteKey.SETTINGS -> Remotemessage.RemoteKeyCode.KEYCODE_SETTINGS
            TvRemoteKey.KEY_0 -> Remotemessage.RemoteKeyCode.KEYCODE_0
            TvRemoteKey.KEY_1 -> Remotemessage.RemoteKeyCode.KEYCODE_1
            TvRemoteKey.KEY_2 -> Remotemessage.RemoteKeyCode.KEYCODE_2
            TvRemoteKey.KEY_3 -> Remotemessage.RemoteKeyCode.KEYCODE_3
            TvRemoteKey.KEY_4 -> Remotemessage.RemoteKeyCode.KEYCODE_4
            TvRemoteKey.KEY_5 -> Remotemessage.RemoteKeyCode.KEYCODE_5
            TvRemoteKey.KEY_6 -> Remotemessage.RemoteKeyCode.KEYCODE_6
            TvRemoteKey.KEY_7 -> Remotemessage.RemoteKeyCode.KEYCODE_7
            TvRemoteKey.KEY_8 -> Remotemessage.RemoteKeyCode.KEYCODE_8
            TvRemoteKey.KEY_9 -> Remotemessage.RemoteKeyCode.KEYCODE_9
            TvRemoteKey.KEY_INFO -> Remotemessage.RemoteKeyCode.KEYCODE_INFO
            TvRemoteKey.KEY_GUIDE -> Remotemessage.RemoteKeyCode.KEYCODE_GUIDE
        }
    }

    /**
     * Each app maps to a URI string passed to launcherAppCommand; INTERNET opens an https page
     * instead of an app scheme, and with no else branch each new TvApp value needs a case.
     */
    private fun convertApp(data: TvApp): String {
        return when (data) {
            TvApp.YOUTUBE -> "vnd.youtube://"
            TvApp.SPOTIFY -> "spotify://"
            TvApp.NETFLIX -> "nflx://www.netflix.com"
            TvApp.IPLA -> "ipla://"
            TvApp.PLAYER_PL -> "playerpl://"
            TvApp.DS_VIDEO -> "dsvideo://"
            TvApp.PLEX -> "plex://"
            TvApp.INTERNET -> "https://www.google.com"
            TvApp.SMART_PACK -> "smartpack://"
            TvApp.E_MANUAL -> "emanual://"
            TvApp.FACEBOOK_WATCH -> "fb://watch"
            TvApp.HBO_GO -> "hbogo://"
            TvApp.PRIME_VIDEO -> "primevideo://"
            TvApp.EUROSPORT_PLAYER -> "eurosportplayer://"
            TvApp.GOOGLE_PLAY_MOVIES -> "googleplaymovies://"
            TvApp.ONET_VOD -> "onetvod://"
            TvApp.MCAFEE_SECURITY -> "mcafee://"
            TvApp.FILMBOX_LIVE -> "filmboxlive://"
            TvApp.ELEVEN_SPORTS -> "elevensports://"
            TvApp.CHILI -> "chili://"
        }
    }

}
