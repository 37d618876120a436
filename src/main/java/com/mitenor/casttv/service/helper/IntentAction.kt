package com.mitenor.casttv.service.helper

import android.content.Context
import android.content.Intent
import com.mitenor.casttv.service.ForegroundService

/**
 * What the mirroring screen asks of ForegroundService; each one starts the service with its class
 * name as the action.
 */
sealed class IntentAction {
    object GetServiceState : IntentAction()
    object StopStream : IntentAction()
    object CastPermissionsDenied : IntentAction()

    /** Carries the capture grant, the result Intent of the screen capture prompt. */
    class CastIntent(val intent: Intent) : IntentAction()

    fun sendToAppService(context: Context) {
        /**
         * The action is the class name, for example "...IntentAction$StopStream", which
         * onStartCommand matches.
         */
        val service = Intent(context, ForegroundService::class.java).setAction(javaClass.name)
        /**
         * Only CastIntent carries the grant, under EXTRA_GRANT.
         */
        if (this is CastIntent) service.putExtra(EXTRA_GRANT, intent)
        context.startService(service)
    }

    companion object {
        const val EXTRA_GRANT = "grant"
    }
}
