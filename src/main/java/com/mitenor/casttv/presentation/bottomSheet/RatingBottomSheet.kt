/*
 * Lets the user rate the app from a bottom sheet and sends each answer to a different next step.
 * Each of the three buttons ends in dismiss(). openStorePage tries the store app's market link
 * first and falls back to the web page.
 */
package com.mitenor.casttv.presentation.bottomSheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitenor.casttv.common.CTPreferencesUtils
import com.mitenor.casttv.common.PresKey
import com.mitenor.casttv.databinding.BottomSheetRatingBinding
import com.mitenor.casttv.presentation.dialog.DialogFeedback

/**
 * Good records the rating, opens the app's store page and calls onRated; Not really asks for
 * feedback instead.
 */
class RatingBottomSheet(private val onRated: () -> Unit) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetRatingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.buttonGood.setOnClickListener {
            // The flag is written before any activity is started, so PresKey.RATE_APP is already
            // true when onRated runs.
            CTPreferencesUtils.putBoolean(PresKey.RATE_APP, true)
            openStorePage()
            onRated()
            dismiss()
        }
        binding.buttonNotReally.setOnClickListener {
            // Shown through parentFragmentManager rather than this sheet's own manager, so the
            // feedback dialog stays up after dismiss() removes this sheet.
            DialogFeedback().show(parentFragmentManager, DialogFeedback::class.java.name)
            dismiss()
        }
    }

    private fun openStorePage() {
        val packageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
