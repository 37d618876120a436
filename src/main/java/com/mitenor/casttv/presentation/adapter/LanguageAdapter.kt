/*
 * Lists selectable languages, each with a name, a flag and a radio-style check, and tracks one
 * selected code. Each bind compares the row's code with languageSelected to choose the checked
 * state and background. A click stores the new code and rebinds every row.
 */
package com.mitenor.casttv.presentation.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mitenor.casttv.R
import com.mitenor.casttv.databinding.ItemLanguageBinding
import com.mitenor.casttv.model.RTLanguageModel
import com.mitenor.casttv.presentation.base.BaseRecyclerAdapter
import java.util.Locale

class LanguageAdapter(context: Context, list: MutableList<RTLanguageModel>) : BaseRecyclerAdapter<RTLanguageModel, LanguageAdapter.ViewHolder>(context, list) {
    var context = context
    /**
     * Holds the code of the checked row and starts as "en"; callers can read it or set it
     * directly.
     */
    var languageSelected = "en"

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemLanguageBinding = ItemLanguageBinding.bind(itemView)

        fun bindData(languageModel: RTLanguageModel) {
            // title is a string resource id, resolved with the adapter's context.
            binding.tvLanguage.text = context.resources.getString(languageModel.title)

            if (languageSelected == languageModel.code) {
                binding.rdChecked.isChecked = true
                binding.ivBackground.setImageResource(R.drawable.bg_language_selected)
            } else {
                binding.rdChecked.isChecked = false
                binding.ivBackground.setImageResource(R.drawable.click_item_file)
            }

            // The flag is decoded at a fixed size of 50 by 50 pixels.
            Glide.with(context).load(languageModel.icon).apply(RequestOptions().override(50, 50)).into(binding.ivFlag)

            itemView.setOnClickListener {
                languageSelected = languageModel.code
                // The whole list is rebound so the row that was checked before is cleared as well.
                notifyDataSetChanged()
            }
        }

        /**
         * Returns the part of tts after the underscore, in lower case, so "en_US" gives "us". An
         * empty tts, or one that does not split into exactly two parts such as "en", falls back to
         * flag.
         */
        private fun getCountryCode(languagesChild: RTLanguageModel): String {
            return if (TextUtils.isEmpty(languagesChild.tts)) {
                languagesChild.flag
            } else {
                val strings: List<String> = languagesChild.tts.split("_")
                if (strings.size == 2)
                    strings[1].lowercase(Locale.ROOT)
                else languagesChild.flag
            }
        }
    }
}
