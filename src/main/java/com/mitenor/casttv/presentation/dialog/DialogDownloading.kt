package com.mitenor.casttv.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.mitenor.casttv.databinding.DialogDownloadingBinding

/**
 * Shown while the phone hands a media file to the TV; callers show and dismiss it.
 */
class DialogDownloading(context: Context) : Dialog(context) {
    lateinit var binding: DialogDownloadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDownloadingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A transparent window leaves only the layout's own shape visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps do not close it; only the caller's dismiss does.
        setCancelable(false)
    }
}
