/*
 * RecyclerView adapter that lists every TVApplication enum entry, in declaration order, as an icon
 * tile and reports the tapped entry to the callback given at construction.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.models.tvapp.TVApplication

class TVAppAdapter(private val onItemClick: (TVApplication) -> Unit) :
    RecyclerView.Adapter<TVAppAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tv_app_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * The count is fixed by the enum, so no data is ever supplied or changed from outside.
     */
    override fun getItemCount() = TVApplication.entries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tvApplication = TVApplication.entries[position]
        holder.bind(tvApplication)
        // The listener is set on each bind so a recycled holder reports the entry it now shows
        // rather than the one it first showed.
        holder.itemView.setOnClickListener { onItemClick(tvApplication) }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        fun bind(tvApplication: TVApplication) {
            val context = itemView.context
            imageView.setImageDrawable(tvApplication.getIcon(context))
        }
    }

}
