/*
 * Shows video media items as cropped frame previews loaded from each item's path, with a formatted
 * duration, and passes a tapped item to itemClickListener. Rows are inflated from item_video and
 * bound from list[position] through the holder's bindData.
 */
package com.mitenor.casttv.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.databinding.ItemVideoBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.base.BaseRecyclerAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemVideoAdapter(var context: Context, list: MutableList<RTMediaModel>, var itemClickListener: (RTMediaModel) -> Unit) :
    BaseRecyclerAdapter<RTMediaModel, ItemVideoAdapter.ViewHolder>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVideoBinding.bind(layoutInflater.inflate(R.layout.item_video, parent, false)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(private val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: RTMediaModel) = binding.run {
            // Glide decodes a preview from the video path and first shows a tenth-size copy
            // through thumbnail(0.1f) while the full frame loads.
            Glide.with(context).load(model.path).centerCrop().thumbnail(0.1f).into(ivThumb)
            tvDuration.text = CTUtils.formatDurationLong(model.duration)
            root.setOnClickListener { itemClickListener.invoke(model) }
        }
    }
}
