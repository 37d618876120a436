/*
 * Collects optional feedback about casting and logs it as one Firebase Analytics event. The view
 * is inflated in onCreateView and the buttons are wired in onViewCreated. submit() checks the
 * three text fields, logs them, and hands over to ThanksBottomSheet on the parent fragment manager
 * before closing.
 */
package com.mitenor.casttv.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.mitenor.casttv.R
import com.mitenor.casttv.databinding.DialogFeedbackBinding
import com.mitenor.casttv.presentation.bottomSheet.ThanksBottomSheet

/**
 * Asks whether casting worked and what the user casts from and to. Submit needs at least one text
 * answer; the answers go to analytics and the thanks sheet follows.
 */
class DialogFeedback : DialogFragment() {
    private lateinit var binding: DialogFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFeedbackBinding.inflate(inflater, container, false)
        // Clears the default dialog window background so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val castFrom = binding.edtCastFrom.text.toString().trim()
        val castTo = binding.edtCastTo.text.toString().trim()
        val other = binding.edtOtherHelpful.text.toString().trim()
        // Fields are trimmed first, so answers of only spaces count as empty. The yes/no choice
        // alone is not enough to submit.
        if (castFrom.isEmpty() && castTo.isEmpty() && other.isEmpty()) {
            Toast.makeText(requireContext(), R.string.empty_content, Toast.LENGTH_SHORT).show()
            return
        }
        Firebase.analytics.logEvent("feedback", Bundle().apply {
            // An empty string is logged when neither button is checked, so device_worked is
            // present in every logged event.
            putString("device_worked", if (binding.btnYes.isChecked) "yes" else if (binding.btnNo.isChecked) "no" else "")
            putString("cast_from", castFrom)
            putString("cast_to", castTo)
            putString("other", other)
        })
        // Shown on the parent manager so the sheet stays up after this dialog's dismiss().
        ThanksBottomSheet().show(parentFragmentManager, ThanksBottomSheet::class.java.name)
        dismiss()
    }
}
