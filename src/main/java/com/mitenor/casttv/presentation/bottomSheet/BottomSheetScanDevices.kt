/*
 * onCreateView inflates the binding; onViewCreated wires everything else. Both LiveData observers
 * use the view's lifecycle, so they stop when the sheet's view is destroyed. The view model is the
 * app-wide MainViewModel from Koin, so the device list and connection state are the ones every
 * screen sees. A tap hands the device to deviceConnecting. The rescan icon restarts discovery, and
 * the mirroring button leaves for the browser mirroring screen.
 */
package com.mitenor.casttv.presentation.bottomSheet

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitenor.casttv.R
import com.mitenor.casttv.databinding.BottomSheetScanDevicesBinding
import com.mitenor.casttv.presentation.adapter.ItemDeviceAdapter
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.main.MainViewModel
import com.mitenor.casttv.presentation.mirror.MirroringBrowserScreenActivity
import org.koin.android.ext.android.inject

/**
 * Lists the TVs that discovery found; a tap connects. Once a device is connected the callback
 * given to setConnected runs and the sheet closes.
 */
class BottomSheetScanDevices : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetScanDevicesBinding
    private lateinit var adapter: ItemDeviceAdapter
    private val viewModel: MainViewModel by inject()
    /**
     * If setConnected was never called, a connection just closes the sheet.
     */
    private var connected: (() -> Unit)? = null

    fun setConnected(connected: () -> Unit) {
        this.connected = connected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetScanDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts empty; rows arrive through the devices observer.
        adapter = ItemDeviceAdapter(requireContext(), ArrayList()) { viewModel.deviceConnecting(it) }
        binding.rcvDevice.adapter = adapter
        // Wi-Fi state is read once when the view is created and is not refreshed while the sheet
        // stays open.
        binding.txtStateWifi.text = getString(if (isWifiConnected()) R.string.wifi_connected else R.string.error_ip_address_not_found)
        // LiveData delivers its current value on observe, so a known device list shows at once;
        // notifyDataSetChanged redraws every row after each new list.
        viewModel.devices.observe(viewLifecycleOwner) {
            adapter.setList(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.deviceConnection.observe(viewLifecycleOwner) {
            // false is ignored; if the value is already true when the view is created, the
            // callback runs and the sheet closes at once.
            if (it) {
                connected?.invoke()
                dismiss()
            }
        }
        binding.icRescan.setOnClickListener { DiscoveryManager.getInstance().start() }
        binding.btnBrowserMirroring.setOnClickListener {
            // The sheet closes first; if the host activity is not a BaseActivity, nothing else
            // happens.
            dismiss()
            (activity as? BaseActivity<*>)?.let { MirroringBrowserScreenActivity.start(it) }
        }
    }

    private fun isWifiConnected(): Boolean {
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as not connected to Wi-Fi.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
