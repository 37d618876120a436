/*
 * A loading dialog built through BaseDialog and its builder. ExtendBuilder holds the two cancel
 * flags, and build() passes the builder itself to the constructor. initView reads the flags back
 * from that builder and applies them to the dialog.
 */
package com.mitenor.casttv.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import com.gardelia.smart.presentation.dialog.BaseDialog
import com.gardelia.smart.presentation.dialog.BuilderDialog
import com.mitenor.casttv.databinding.DialogLoadingBinding

/**
 * A spinner over the dimmed screen; whether it can be cancelled comes from its builder.
 */
class DialogLoading(builder: ExtendBuilder) : BaseDialog<DialogLoadingBinding, DialogLoading.ExtendBuilder>(builder, builder.context) {

    override fun getViewBinding(): DialogLoadingBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        super.initView()
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canOnTouchOutside)
    }

    /**
     * No listeners are set: the dialog closes only by cancelling, where the builder's flags allow
     * it, or when a caller dismisses it.
     */
    override fun initListener() {
    }

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        /**
         * Both flags default to true, so a dialog built without the setters can be dismissed with
         * back and by touching outside.
         */
        var cancelable = true
        var canOnTouchOutside = true

        fun setCancelable(cancelable: Boolean): ExtendBuilder = apply { this.cancelable = cancelable }

        fun setCanOnTouchOutside(canOnTouchOutside: Boolean): ExtendBuilder = apply { this.canOnTouchOutside = canOnTouchOutside }

        override fun build(): BaseDialog<*, *> = DialogLoading(this)
    }
}
