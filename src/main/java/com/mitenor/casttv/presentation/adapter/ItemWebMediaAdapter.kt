/*
 * Shows web media items in a RecyclerView, each row with a preview image, a name and a type. The
 * adapter creates a holder per row and passes each item to the holder's bindData, which loads the
 * preview with Glide and sends row clicks to the caller's itemClickListener.
 */
package com.mitenor.casttv.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.mitenor.casttv.R
import com.mitenor.casttv.databinding.ItemWebMediaBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.base.BaseRecyclerAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemWebMediaAdapter(
    context: Context,
    list: List<RTMediaModel>,
    var itemClickListener: (item: RTMediaModel) -> Unit
) : BaseRecyclerAdapter<RTMediaModel, ItemWebMediaAdapter.ViewHolder>(context, list) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWebMediaBinding.inflate(LayoutInflater.from(mContext)))
    }

    /**
     * The holder is inner so it can use the adapter's mContext and its current itemClickListener.
     */
    inner class ViewHolder(var binding: ItemWebMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(model: RTMediaModel) {
            // A non-empty thumbnals value is used as the preview source; otherwise Glide loads the
            // media path itself, with the bundled web media icon shown while loading and on
            // failure.
            if (model.thumbnals != null && model.thumbnals!!.isNotEmpty()) {
                Glide.with(mContext).load(model.thumbnals)
                    .thumbnail(0.1f)
                    .thumbnail(Glide.with(mContext).load(R.drawable.ic_web_media))
                    .error(R.drawable.ic_web_media)
                    .into(binding.ivVideo)
            } else {
                Glide.with(mContext).load(model.path)
                    .thumbnail(0.1f)
                    .thumbnail(Glide.with(mContext).load(R.drawable.ic_web_media))
                    .error(R.drawable.ic_web_media)
                    .into(binding.ivVideo)
            }

            binding.tvFileName.text = model.mediaName
            binding.tvFileType.text = model.type

            // This is set again on every bind because a recycled row must report the model it now
            // shows.
            binding.root.setOnClickListener {
                itemClickListener.invoke(model)
            }
        }
    }
}
