/*
 * Lists every SettingItem enum entry in declaration order. Each row gets its title from the item,
 * and its arrow is shown or removed as the item decides. Tapping a row passes that item to the
 * callback. The adapter holds no data of its own, so the rows are fixed by the enum.
 */
package com.bribelio.ezremotetv.ui.fragments.settings.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.models.settings.SettingItem

class SettingsListAdapter(
    private val onItemClick: (SettingItem) -> Unit
) : RecyclerView.Adapter<SettingsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.setting_list_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return SettingItem.entries.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is used directly as the index into entries, which is in range because
        // getItemCount returns entries.size.
        val item = SettingItem.entries[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        private val rightIcon: ImageView = itemView.findViewById(R.id.rightArrowIcon)

        fun bind(item: SettingItem) {
            titleTextView.text = item.getTitle(itemView.context)
            // GONE also removes the arrow's space from the layout, unlike INVISIBLE.
            rightIcon.visibility = if (item.isShowRightIcon()) View.VISIBLE else View.GONE
        }
    }
}
