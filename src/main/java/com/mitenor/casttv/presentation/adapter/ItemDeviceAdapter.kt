/*
 * Lists discovered ConnectSDK devices, showing each device's model name and connected service
 * names and choosing an icon from those names. Rows are inflated from item_device and bound from
 * list[position], and a tap passes the device to itemClickListener.
 */
package com.mitenor.casttv.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import com.connectsdk.device.ConnectableDevice
import com.mitenor.casttv.R
import com.mitenor.casttv.databinding.ItemDeviceBinding
import com.mitenor.casttv.presentation.base.BaseRecyclerAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemDeviceAdapter(context: Context, list: List<ConnectableDevice>, var itemClickListener: (ConnectableDevice) -> Unit) :
    BaseRecyclerAdapter<ConnectableDevice, ItemDeviceAdapter.ViewHolder>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDeviceBinding.bind(layoutInflater.inflate(R.layout.item_device, parent, false)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(private val binding: ItemDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: ConnectableDevice) = binding.run {
            name.text = model.modelName
            description.text = model.connectedServiceNames

            // Only an exact match of the whole service-name string picks the Chromecast icon.
            // Every other value, including null, falls through to the TV icon.
            if (model.connectedServiceNames == "Chromecast") {
                icRouter.setImageResource(R.drawable.ic_chrome_cast)
            } else {
                icRouter.setImageResource(R.drawable.ic_tv_cast)
            }
            root.setOnClickListener { itemClickListener.invoke(model) }
        }
    }
}
