/*
 * A generic full-screen dialog whose subclasses supply a view binding and, optionally, title,
 * message, button and container views. onCreate sets the binding as the content view, makes the
 * window full-size, transparent and dimmed, then calls initView and then initListener. initView
 * fills those views from the builder and wires the buttons. The click handlers pass results to the
 * builder's listeners and then dismiss. Each call to show sets a dismiss listener that invokes the
 * builder's dismiss callback.
 */
package com.gardelia.smart.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import java.util.HashMap

/**
 * BD is the binding type that getViewBinding returns; B is the builder whose texts and listeners
 * drive initView and the click handlers.
 */
abstract class BaseDialog<BD : ViewBinding, B : BuilderDialog>(builder: B, context: Context) :
    Dialog(context) {
    /**
     * Assigned only in onCreate, so reading it before the dialog is created throws.
     */
    lateinit var binding: BD
    var builder: B = builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = getViewBinding()
        setContentView(binding.root)
        val window = window
        if (window != null) {
            val params = window.attributes
            // With both axes at MATCH_PARENT and the transparent background set below, the
            // layout's own root covers the screen and the content behind is dimmed by 0.7.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            params.dimAmount = 0.7f
            window.attributes = params
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        initView()
        initListener()
    }

    override fun show() {
        super.show()
        // Set after super.show, and set again on every show, replacing any dismiss listener
        // installed earlier.
        setOnDismissListener {
            builder.dismissDialogListener?.invoke()
        }
    }
    protected abstract fun getViewBinding(): BD
    protected open fun getTitle():TextView? {
        return null
    }
    protected open fun getPositiveButton(): TextView? {
        return null
    }
    protected open fun getNegativeButton(): TextView? {
        return null
    }
    protected open fun getMessage():TextView? {
        return null
    }
    protected open fun getContainer(): View? {
        return null
    }
    protected abstract fun initListener()
    /**
     * Overrides must call super, or the builder's texts and button handlers are never applied.
     */
    @CallSuper
    open fun initView() {
        getTitle()?.apply {
            text = builder.title ?: ""
        }
        getPositiveButton()?.apply {
            // If positiveButton is null or empty, the view keeps its layout text and gets no click
            // handler.
            if (!builder.positiveButton.isNullOrEmpty()) {
                text = builder.positiveButton
                setOnClickListener {
                    // Passes an empty map; a subclass can override handleClickPositiveButton to
                    // send its own data.
                    handleClickPositiveButton(hashMapOf())
                }
            }
        }
        getNegativeButton()?.apply {
            if (!builder.negativeButton.isNullOrEmpty()) {
                text = builder.negativeButton
                setOnClickListener(::handleClickNegativeButton)
            }
        }
        getMessage()?.apply {
            text = builder.message ?: ""
        }
        getContainer()?.setOnClickListener {
            dismiss()
        }
    }
    /**
     * The listener receives this dialog and the data before dismiss, so it runs while the dialog
     * is still showing.
     */
    protected open fun handleClickPositiveButton(data: HashMap<String, Any>) {
        builder.positiveButtonListener?.invoke(this, data)
        dismiss()
    }

    protected open fun handleClickNegativeButton(view: View) {
        builder.negativeButtonListener?.invoke(this)
        dismiss()
    }

}
