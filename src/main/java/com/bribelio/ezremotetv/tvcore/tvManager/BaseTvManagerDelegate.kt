/*
 * Receives a manager's connection, error, disconnect and code-prompt events.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

interface BaseTvManagerDelegate {
	fun deviceConnectError()

	fun deviceConnected()

	fun deviceDisconnected()

	fun deviceWaitingForAccept(needSendCode: Boolean)
}
