package com.bribelio.ezremotetv.tvcore.androidTv.pairing

/**
 * Events of a PairingSession; called on the session's thread or on the thread that called
 * provideSecret.
 */
interface PairingListener {
    /** The TV accepted the code; the client key is kept. */
    fun onPaired()

    /** The TV shows a code; it comes back through PairingSession.provideSecret. */
    fun onSecretRequested()

    /**
     * On a failed session, onSessionEnded follows. A wrong code gives onError alone, and the
     * session stays open.
     */
    fun onError(message: String)

    /** This side enters the code (the TV shows it). */
    fun onPerformInputDeviceRole()

    /** This side would show the code; the client never asks for that role. */
    fun onPerformOutputDeviceRole(gamma: ByteArray)

    /**
     * Called once the TLS socket is open, before any message is sent.
     */
    fun onSessionCreated()

    fun onSessionEnded()

    fun onLog(message: String)
}
