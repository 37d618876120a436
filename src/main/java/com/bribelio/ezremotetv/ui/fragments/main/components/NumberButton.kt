/*
 * Composite button showing a caption read from its XML attributes, coloured white for number keys
 * and with the C4EA5FC colour resource otherwise.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R

class NumberButton : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.number_button, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.NumberButton)
            .apply {
                val title = getString(R.styleable.NumberButton_title)
                // isNumber defaults to false when the attribute is absent, so unmarked buttons get
                // the resource colour; a missing title leaves the text null.
                val isNumber = getBoolean(R.styleable.NumberButton_isNumber, false)

                val titleTextView = findViewById<TextView>(R.id.titleTextView)
                titleTextView.text = title
                titleTextView.setTextColor(if (isNumber) Color.WHITE else context.getColor(R.color.C4EA5FC))

                // The TypedArray is released only after both values are read and applied.
                recycle()
            }
    }

}
