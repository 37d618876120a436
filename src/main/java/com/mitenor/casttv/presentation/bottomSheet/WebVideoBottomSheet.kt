/*
 * Presents a list of web media items in a bottom sheet and hands the item the user picks back to
 * the caller. The list and the selection callback come in through the constructor. onViewCreated
 * builds an adapter over that list, whose click callback forwards the chosen item and then closes
 * the sheet, while the close icon only dismisses.
 */
package com.mitenor.casttv.presentation.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mitenor.casttv.databinding.BottomSheetWebItemBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.adapter.ItemWebMediaAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WebVideoBottomSheet(
    var videos: List<RTMediaModel>,
    var onItemSelectedListener: (RTMediaModel) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var adapter: ItemWebMediaAdapter
    private lateinit var binding: BottomSheetWebItemBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWebItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun initViews() {
        // The listener runs before dismiss, so the caller receives the item while the sheet is
        // still attached.
        adapter = ItemWebMediaAdapter(requireContext(), videos) {
            onItemSelectedListener.invoke(it)
            dismiss()
        }
        binding.apply {
            rcvItem.adapter = adapter
        }

    }

    private fun initListener() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()

            }
        }

    }

}
