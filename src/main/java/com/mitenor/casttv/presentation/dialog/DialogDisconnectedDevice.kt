/*
 * A confirmation dialog for disconnecting a TV whose name is passed in. The Yes action is
 * optional: setListenerYes must be called before the user taps Yes, and if it never is, Yes only
 * closes the dialog.
 */
package com.mitenor.casttv.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.mitenor.casttv.databinding.DialogDisconnectDeviceBinding

/**
 * Asks whether to disconnect the named TV; Yes runs the listener, both buttons close.
 */
class DialogDisconnectedDevice(context: Context, themeResId: Int, private val name: String) : Dialog(context, themeResId) {
    private lateinit var binding: DialogDisconnectDeviceBinding
    private var listenerYes: (() -> Unit)? = null

    fun setListenerYes(listener: () -> Unit) {
        listenerYes = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDisconnectDeviceBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.name.text = name
        binding.btnYes.setOnClickListener {
            // Runs before dismiss(), while the dialog is still showing.
            listenerYes?.invoke()
            dismiss()
        }
        binding.btnNo.setOnClickListener { dismiss() }
    }
}
