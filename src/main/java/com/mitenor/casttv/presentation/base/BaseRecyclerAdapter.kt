package com.mitenor.casttv.presentation.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the adapter's items; setList swaps them (null for none) without notifying, so callers
 * notify themselves.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    val mContext: Context,
    var list: List<T>,
) : RecyclerView.Adapter<VH>() {
    /**
     * This is built once from mContext and reused for every view holder.
     */
    val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * JvmName keeps this apart on the JVM from the setter of var list, which has the same erased
     * signature.
     */
    @JvmName("updateList")
    fun setList(list: List<T>?) {
        this.list = list ?: emptyList()
    }

    override fun getItemCount(): Int = list.size
}
