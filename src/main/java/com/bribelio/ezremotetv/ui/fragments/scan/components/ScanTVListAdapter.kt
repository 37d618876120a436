/*
 * Shows discovered TV devices as rows with name, host and an icon, where the icon is a tick when
 * the row's host equals the host of the device held by the shared RemoteTvManager instance.
 * updateData replaces the list by diffing the old list against the new one, so RecyclerView only
 * animates rows that were inserted, removed or moved. Tapping a row passes that row's device to
 * the callback given at construction.
 */
package com.bribelio.ezremotetv.ui.fragments.scan.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTvManager

class ScanTVListAdapter(
    tvList: List<TvDeviceModel>,
    private val onClickItem: (TvDeviceModel) -> Unit
) : RecyclerView.Adapter<ScanTVListAdapter.ViewHolder>() {

    /**
     * Every adapter method reads this list, and it is replaced only inside updateData, after the
     * diff has been computed.
     */
    private var allTV: List<TvDeviceModel> = tvList

    fun updateData(newTVList: List<TvDeviceModel>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return allTV.size
            }

            override fun getNewListSize(): Int {
                return newTVList.size
            }

            // Both callbacks compare with ==, so a device that is not equal to its old entry is
            // reported as a removal plus an insertion, never as an in-place content change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return allTV[oldItemPosition] == newTVList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return allTV[oldItemPosition] == newTVList[newItemPosition]
            }
        }

        // The diff must be computed before allTV is reassigned, because the callback reads allTV
        // as the old list. The updates are dispatched after the assignment so that getItemCount
        // already returns the new size when rows rebind. The diff runs on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        allTV = newTVList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.scan_tv_list_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return allTV.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val connectableDevice = allTV[position]
        holder.onBind(connectableDevice)
        // The listener is set again on every bind so that a recycled row reports the device at its
        // current position, not the one it showed before.
        holder.itemView.setOnClickListener {
            onClickItem(connectableDevice)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        private val hostTextView: TextView = itemView.findViewById(R.id.hostTextView)
        private val iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)

        fun onBind(connectableDevice: TvDeviceModel) {
            titleTextView.text = connectableDevice.name
            hostTextView.text = connectableDevice.host
            // The currently connected device gets a tick, the others a connect icon
            val icon = AppCompatResources.getDrawable(
                itemView.context,
                if (connectableDevice.host == RemoteTvManager.instance.device?.host) {
                    R.drawable.tick
                } else {
                    R.drawable.ic_connect
                }
            )
            iconImageView.setImageDrawable(icon)
        }
    }
}
