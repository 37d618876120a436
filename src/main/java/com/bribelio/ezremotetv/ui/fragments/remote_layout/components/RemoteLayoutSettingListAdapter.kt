/*
 * Displays remote-layout settings as one flat list that mixes section headers with selectable
 * navigation rows. getItemViewType maps each item's subtype to a view-type constant,
 * onCreateViewHolder inflates the matching layout, and ViewHolder.onBind fills in its views.
 * updateData swaps in a new list and dispatches only the differences, worked out by DiffUtil. Row
 * taps go to an optional delegate, which is dropped when the adapter detaches from its
 * RecyclerView.
 */
package com.bribelio.ezremotetv.ui.fragments.remote_layout.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.models.settings.RemoteLayoutSettingSectionItem

class RemoteLayoutSettingListAdapter(data: List<RemoteLayoutSettingSectionItem>): RecyclerView.Adapter<RemoteLayoutSettingListAdapter.ViewHolder>() {

    /**
     * Receives the item bound at the tapped row; headers are included, because every row gets a
     * click listener.
     */
    interface RemoteLayoutSettingListAdapterDelegate {
        fun didSelectItem(item: RemoteLayoutSettingSectionItem)
    }

    /**
     * The list currently on screen; it is replaced only inside updateData, so change notifications
     * stay in step with it.
     */
    private var dataSet = data
    private var delegate: RemoteLayoutSettingListAdapterDelegate? = null

    fun setDelegate(delegate: RemoteLayoutSettingListAdapterDelegate?) {
        this.delegate = delegate
    }

    /**
     * Both callbacks compare items with ==, so an item whose fields change counts as a removal
     * plus an insertion, not an in-place change. For example, old [A, B] and new [A, B2] with B2
     * != B gives "remove B, insert B2". calculateDiff runs synchronously on the calling thread.
     */
    fun updateData(newData: List<RemoteLayoutSettingSectionItem>) {
        val diffCallback = object: DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return dataSet.size
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return dataSet[oldItemPosition] == newData[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return dataSet[oldItemPosition] == newData[newItemPosition]
            }
        }

        // The diff must be computed before dataSet is replaced, because the callback reads dataSet
        // as the old list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // dataSet is swapped before dispatching, so the rebinds that RecyclerView triggers read
        // the new list through getItemCount and onBindViewHolder.
        dataSet = newData
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        val item = dataSet[position]
        // These view types must match the branches in onCreateViewHolder.
        return when(item) {
            is RemoteLayoutSettingSectionItem.Header -> RemoteLayoutSettingSectionItem.VIEW_TYPE_HEADER
            is RemoteLayoutSettingSectionItem.NavigationItem -> RemoteLayoutSettingSectionItem.VIEW_TYPE_NAVIGATION_ITEM
        }
    }
    /**
     * Both view types share the ViewHolder class and differ only in the inflated layout; any
     * viewType other than the two constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when(viewType) {
            RemoteLayoutSettingSectionItem.VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.remote_layout_setting_header, parent, false)
                return ViewHolder(view)
            }
            RemoteLayoutSettingSectionItem.VIEW_TYPE_NAVIGATION_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.remote_layout_setting_navigation_item, parent, false)
                return ViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view Type")
        }
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataSet[position]
        holder.onBind(item)
        // The listener is replaced on every bind and captures this position's item. The delegate
        // is read at tap time, so a delegate set after binding still receives taps, and a null one
        // ignores them.
        holder.itemView.setOnClickListener {
            delegate?.didSelectItem(item)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Taps are ignored after detaching until setDelegate is called again.
        delegate = null
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun onBind(item: RemoteLayoutSettingSectionItem) {

            // A header sets only titleTextView. A navigation row needs all four ids in its layout,
            // because a missing one makes findViewById return null and the assignment throw.
            when (item) {
                is RemoteLayoutSettingSectionItem.Header -> {
                    itemView.findViewById<TextView>(R.id.titleTextView).text = item.title
                }
                is RemoteLayoutSettingSectionItem.NavigationItem -> {
                    itemView.findViewById<TextView>(R.id.titleTextView).text = item.item.title
                    itemView.findViewById<TextView>(R.id.descriptionTextView).text = item.item.getDescription(itemView.context)
                    itemView.findViewById<ImageView>(R.id.contentImageView).setImageDrawable(item.item.getImage(itemView.context))
                    // Every bind sets one of the two radio drawables, so a recycled row never
                    // keeps the previous item's selection mark.
                    itemView.findViewById<ImageView>(R.id.selectedIndicator).setImageDrawable(
                        if (item.isSelected) AppCompatResources.getDrawable(itemView.context, R.drawable.ic_radio_selected)
                        else AppCompatResources.getDrawable(itemView.context, R.drawable.ic_radio_unselected)
                    )
                }
            }
        }
    }
}
