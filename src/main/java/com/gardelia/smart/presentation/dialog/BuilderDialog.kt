package com.gardelia.smart.presentation.dialog

import android.content.Context

/**
 * The texts and listeners that BaseDialog reads; subclasses add their own options and build().
 */
abstract class BuilderDialog(val context: Context) {
    var title: String? = null
    var message: String? = null
    var positiveButton: String? = null
    var negativeButton: String? = null
    var positiveButtonListener: ((BaseDialog<*, *>, HashMap<String, Any>) -> Unit)? = null
    var negativeButtonListener: ((BaseDialog<*, *>) -> Unit)? = null
    var dismissDialogListener: (() -> Unit)? = null

    /**
     * Subclasses return the dialog they configure from the fields set on this builder.
     */
    abstract fun build(): BaseDialog<*, *>
}
