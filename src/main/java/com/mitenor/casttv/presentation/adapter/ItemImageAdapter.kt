/*
 * Shows image media items as cropped previews loaded straight from each item's path, and passes a
 * tapped item to itemClickListener. onCreateViewHolder inflates item_image, and onBindViewHolder
 * binds list[position].
 */
package com.mitenor.casttv.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.mitenor.casttv.R
import com.mitenor.casttv.databinding.ItemImageBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.base.BaseRecyclerAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemImageAdapter(var context: Context, list: MutableList<RTMediaModel>, var itemClickListener: (RTMediaModel) -> Unit) :
    BaseRecyclerAdapter<RTMediaModel, ItemImageAdapter.ViewHolder>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemImageBinding.bind(layoutInflater.inflate(R.layout.item_image, parent, false)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(private val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: RTMediaModel) = binding.run {
            // thumbnail(0.1f) makes Glide first show a copy at a tenth of the target size while
            // the full image loads.
            Glide.with(context).load(model.path).centerCrop().thumbnail(0.1f).into(ivThumb)
            root.setOnClickListener { itemClickListener.invoke(model) }
        }
    }
}
