/*
 * Icon-only button whose image comes from the icon XML attribute at inflation, or from setIcon at
 * runtime.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R

class FunctionalButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.functional_button, this)
        // The icon is read before the TypedArray is recycled. A missing attribute gives null,
        // which leaves the image empty.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FunctionalButton)
        val icon = ta.getDrawable(R.styleable.FunctionalButton_icon)
        val iconImageView = this.findViewById<ImageView>(R.id.iconImageView)
        iconImageView.setImageDrawable(icon)
        ta.recycle()
    }

    fun setIcon(icon: Drawable?) {
        val iconImageView = this.findViewById<ImageView>(R.id.iconImageView)
        iconImageView.setImageDrawable(icon)
    }

}
