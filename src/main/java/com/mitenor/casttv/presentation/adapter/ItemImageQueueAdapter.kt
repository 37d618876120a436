/*
 * Shows a queue of images, marks the one whose path equals selectedImage with a border, and passes
 * a tapped item to listenerClickItem. Each bind compares the row's path to selectedImage, so the
 * highlight follows whatever value the field holds when the row is bound.
 */
package com.mitenor.casttv.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.mitenor.casttv.databinding.ItemImageQueueBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.base.BaseRecyclerAdapter
import com.intuit.sdp.R
import androidx.recyclerview.widget.RecyclerView

class ItemImageQueueAdapter(
    var context: Context,
    list: MutableList<RTMediaModel>,
    listenerClickItem: (RTMediaModel) -> Unit
) :
    BaseRecyclerAdapter<RTMediaModel, ItemImageQueueAdapter.ViewHolder>(context, list) {
    var listenerClickItem: (RTMediaModel) -> Unit = listenerClickItem
    /**
     * Path of the highlighted image. Changing it redraws nothing by itself; only rows bound
     * afterwards pick it up.
     */
    var selectedImage = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemImageQueueBinding.inflate(
                layoutInflater, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(var binding: ItemImageQueueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: RTMediaModel) {
            Glide.with(context).load(data.path).into(binding.ivPhoto)
            if (selectedImage == data.path) {
                binding.ivPhoto.setBorderWidth(context.resources.getDimensionPixelSize(R.dimen._2sdp).toFloat())
            } else {
                // Resetting to zero is needed because holders are recycled and would otherwise
                // keep the border from an earlier selected row.
                binding.ivPhoto.setBorderWidth(0f)
            }
            binding.root.setOnClickListener {
                listenerClickItem.invoke(data)
            }
        }
    }
}
