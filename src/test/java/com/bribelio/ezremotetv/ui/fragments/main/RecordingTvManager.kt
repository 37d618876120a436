/*
 * Swaps the real TV manager inside the RemoteTvManager singleton for one that queues every key and
 * code it is given, so UI tests can check what buttons send without a TV. install() does the swap
 * and sets a device, and the other calls do nothing.
 */
package com.bribelio.ezremotetv.ui.fragments.main

import android.content.Context
import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import com.bribelio.ezremotetv.tvcore.model.TvDeviceType
import com.bribelio.ezremotetv.tvcore.tvManager.BaseTvManager
import com.bribelio.ezremotetv.tvcore.tvManager.BaseTvManagerDelegate
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTvManager
import com.bribelio.ezremotetv.tvcore.tvManager.TvApp
import com.bribelio.ezremotetv.tvcore.tvManager.TvRemoteKey
import java.util.concurrent.LinkedBlockingQueue

/** Test helper: a TV manager that records what the remote sends it. */
class RecordingTvManager(
    override var delegate: BaseTvManagerDelegate?,
    override var mContext: Context
) : BaseTvManager {
    /**
     * Filled on whichever thread the caller uses; tests poll it.
     */
    val keys = LinkedBlockingQueue<TvRemoteKey>()
    val codes = LinkedBlockingQueue<String>()

    override fun disconnect() {}
    override fun connect(host: String) {}
    override fun verifyCode(code: String) { codes.add(code) }
    override fun sendCommand(data: TvRemoteKey) { keys.add(data) }
    override fun openApp(data: TvApp) {}

    companion object {
        /** Makes RemoteTvManager hold a connected TV whose manager is a new recorder. */
        fun install(context: Context): RecordingTvManager {
            val remote = RemoteTvManager.getInstance()
            // RemoteTvManager serves as the recorder's delegate.
            val recorder = RecordingTvManager(remote, context)
            // tvManager is private, so it is set by reflection; renaming that field makes this
            // throw NoSuchFieldException at runtime.
            RemoteTvManager::class.java.getDeclaredField("tvManager")
                .apply { isAccessible = true }.set(remote, recorder)
            remote.device = TvDeviceModel("127.0.0.1", "Living room TV", TvDeviceType.android)
            return recorder
        }
    }
}
