/*
 * Shows a list of audio media items, one row per RTMediaModel with album art and a formatted
 * duration, and passes a tapped row's model to itemClickListener. The base adapter supplies the
 * inflater and the backing list. onCreateViewHolder inflates item_audio, and onBindViewHolder
 * hands list[position] to the holder's bindData.
 */
package com.mitenor.casttv.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.databinding.ItemAudioBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.base.BaseRecyclerAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemAudioAdapter(var context: Context, list: MutableList<RTMediaModel>, var itemClickListener: (RTMediaModel) -> Unit) :
    BaseRecyclerAdapter<RTMediaModel, ItemAudioAdapter.ViewHolder>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAudioBinding.bind(layoutInflater.inflate(R.layout.item_audio, parent, false)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    inner class ViewHolder(private val binding: ItemAudioBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: RTMediaModel) = binding.run {
            // Album art is looked up from the file path, which must be non-null because !! throws
            // otherwise. The ic_audio_thumb request is Glide's thumbnail, shown while the art
            // loads.
            Glide.with(context).load(CTUtils.getAlbumArt(model.path!!, context)).centerCrop().thumbnail(
                Glide.with(mContext).load(R.drawable.ic_audio_thumb).centerCrop()
            ).into(binding.ivThumb)
            tvDuration.text = CTUtils.formatDurationLong(model.duration)
            root.setOnClickListener { itemClickListener.invoke(model) }
        }
    }
}
