/*
 * Common TV manager contract: connect to a host, confirm a code, send keys, open apps.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import android.content.Context

interface BaseTvManager {
	var delegate: BaseTvManagerDelegate?
	var mContext: Context

	fun disconnect()
	fun connect(host: String)
	fun verifyCode(code: String)
	fun sendCommand(data: TvRemoteKey)
	fun openApp(data: TvApp)
}
