/*
 * A cancelable alert dialog that lists devices from a shared view model and closes itself once a
 * connection is reported. onCreate inflates the binding, builds the adapter in initView, then
 * registers observers in initData, because those observers write into the adapter. Tapping a row
 * hands the device to the view model. When deviceConnection emits true, the connected callback
 * runs and the dialog dismisses. Observers are only registered if a lifecycle owner can be found
 * from the context; without one the list never fills and the dialog never closes itself.
 */
package com.mitenor.casttv.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.connectsdk.device.ConnectableDevice
import com.mitenor.casttv.common.extension.lifecycleOwner
import com.mitenor.casttv.databinding.DialogScanDevicesBinding
import com.mitenor.casttv.presentation.adapter.ItemDeviceAdapter
import com.mitenor.casttv.presentation.main.MainViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DialogScanDevices(context: Context) : AlertDialog(context), KoinComponent {

    private lateinit var binding: DialogScanDevicesBinding
    private lateinit var adapter: ItemDeviceAdapter

    private val viewModel : MainViewModel by inject()

    /**
     * Optional callback run just before the dialog dismisses on a successful connection; when
     * null, only the dismissal happens.
     */
    var connected : (()->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCancelable(true)
        binding = DialogScanDevicesBinding.inflate(LayoutInflater.from(context))
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.setContentView(binding.root)

        // initView must run before initData: the observers touch the lateinit adapter, and an
        // update arriving first would throw UninitializedPropertyAccessException.
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        context.lifecycleOwner()?.let { owner ->
            val devicesObserver = Observer<MutableList<ConnectableDevice>?> {
                adapter.setList(it)
                adapter.notifyDataSetChanged()
                // A null or empty list hides the recycler entirely instead of showing an empty
                // one.
                binding.rcvDevice.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            viewModel.devices.observe(owner, devicesObserver)
            // Close the dialog once a device has been connected
            val connectionObserver = Observer<Boolean> {
                // False values are ignored, so only a successful connection closes the dialog.
                if (it) {
                    connected?.invoke()
                    dismiss()
                }
            }
            viewModel.deviceConnection.observe(owner, connectionObserver)
            // A dismissed dialog stops following the view model, so dialogs opened one after
            // another don't pile up on the activity.
            setOnDismissListener {
                viewModel.devices.removeObserver(devicesObserver)
                viewModel.deviceConnection.removeObserver(connectionObserver)
            }
        }
    }

    private fun initListener() {

    }

    private fun initView() {
        // Row clicks start a connection through the view model; the dialog waits for
        // deviceConnection rather than closing here.
        adapter = ItemDeviceAdapter(context, ArrayList()) {
            viewModel.deviceConnecting(it)
        }
        binding.rcvDevice.adapter = adapter
    }
}
