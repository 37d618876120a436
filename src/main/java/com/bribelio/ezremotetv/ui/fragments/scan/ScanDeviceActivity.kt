/*
 * Sets itself as the RemoteTvManager delegate in onCreate, then starts discovery, so every later
 * manager callback reaches this activity. Found devices collect in devices, and the adapter gets a
 * fresh copy after each addition. A tap calls connect. The manager then answers through
 * deviceConnected, deviceConnectError or deviceWaitingForAccept, and the last can ask the user for
 * a code that goes back through verifyCode.
 */
package com.bribelio.ezremotetv.ui.fragments.scan

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTVManagerDelegate
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTvManager
import com.bribelio.ezremotetv.ui.activities.BaseActivity
import com.bribelio.ezremotetv.ui.fragments.scan.components.ScanTVListAdapter

/**
 * Lists the TVs that discovery finds; a tap connects, and a connected TV closes the screen with
 * RESULT_OK. Manager callbacks may come off the main thread, so each one hops to it.
 */
class ScanDeviceActivity : BaseActivity(), RemoteTVManagerDelegate {

    /**
     * Written only inside runOnUiThread blocks and read in onCreate, so this list is used on the
     * main thread alone.
     */
    private val devices = mutableListOf<TvDeviceModel>()
    private lateinit var adapter: ScanTVListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_scan)
        // The adapter gets a snapshot of the list, which is still empty here; later lists reach it
        // only through updateData.
        adapter = ScanTVListAdapter(devices.toList()) { device ->
            RemoteTvManager.getInstance().connect(device, applicationContext)
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The delegate is set before discovery starts, so callbacks from that discovery come to
        // this activity.
        RemoteTvManager.getInstance().delegate = this
        RemoteTvManager.getInstance().discoverDevices()
    }

    override fun onDestroy() {
        // Clears the delegate only while it is still this activity, so a screen that took it over
        // in the meantime keeps it.
        if (RemoteTvManager.getInstance().delegate === this) {
            RemoteTvManager.getInstance().delegate = null
        }
        super.onDestroy()
    }

    override fun deviceFound(device: TvDeviceModel) {
        runOnUiThread {
            // Devices are matched by host: a second report for the same host is dropped even if
            // its name differs.
            if (devices.none { it.host == device.host }) {
                devices.add(device)
                adapter.updateData(devices.toList())
            }
        }
    }

    override fun deviceConnected(device: TvDeviceModel) {
        runOnUiThread {
            // Tells the launching screen that a TV is now connected.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun deviceConnectError(device: TvDeviceModel) {
        runOnUiThread {
            Toast.makeText(this, "Could not connect to ${device.name}", Toast.LENGTH_LONG).show()
        }
    }

    override fun deviceWaitingForAccept(device: TvDeviceModel, needSendCode: Boolean) {
        runOnUiThread {
            // The typed text goes to verifyCode as it stands, even if empty; Cancel closes the
            // dialog without telling the manager.
            if (needSendCode) {
                val codeInput = EditText(this)
                AlertDialog.Builder(this)
                    .setTitle(R.string.connect_enter_code)
                    .setView(codeInput)
                    .setPositiveButton(R.string.alert_ok_button) { _, _ ->
                        RemoteTvManager.getInstance().verifyCode(codeInput.text.toString())
                    }
                    .setNegativeButton(R.string.alert_cancel_button, null)
                    .show()
            } else {
                Toast.makeText(this, R.string.waiting_connection_alert_title, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun deviceDisconnected(device: TvDeviceModel) {
    }
}
