/*
 * Shows a bottom sheet built from its own view binding. Its only behaviour is to close itself when
 * the OK button is tapped. The binding is created in onCreateView, so listeners are attached only
 * afterwards, in onViewCreated.
 */
package com.mitenor.casttv.presentation.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mitenor.casttv.databinding.BottomSheetThanksBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ThanksBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetThanksBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding = BottomSheetThanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
    }

    private fun initViews() {

    }

    private fun initListener() {
        binding.apply {
            buttonOk.setOnClickListener {
                dismiss()
            }
        }
    }
}
