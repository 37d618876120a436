/*
 * Composite oval button whose icon comes from the icon XML attribute at inflation and can be
 * replaced later through setIcon.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R

class OvalFunctionalButton : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.oval_functional_button, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.OvalFunctionalButton, 0, 0)
            .apply {
                // getDrawable returns null when the attribute is not set, which leaves the image
                // view empty.
                val icon = getDrawable(R.styleable.OvalFunctionalButton_icon)
                findViewById<ImageView>(R.id.iconImageView)
                    .setImageDrawable(icon)
                // The icon is read before recycle(), since a recycled TypedArray must not be used
                // again.
                recycle()
            }
    }

    fun setIcon(icon: Drawable?) {
        findViewById<ImageView>(R.id.iconImageView)
            .setImageDrawable(icon)
    }

}
