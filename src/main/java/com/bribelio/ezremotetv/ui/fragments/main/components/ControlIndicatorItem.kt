/*
 * Renders one control-type switch: an icon and a title taken from the given ControlType, inside a
 * card that is tinted only when selected.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.models.control_type.ControlType

class ControlIndicatorItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.control_indicator_item, this)
    }

    fun bindData(controlType: ControlType, isSelected: Boolean) {
        // The child views are looked up on every call, so bindData can be called repeatedly to
        // flip an item between selected and unselected.
        val titleTextView = this.findViewById<TextView>(R.id.titleTextView)
        val imageView = this.findViewById<ImageView>(R.id.imageView)
        val containerView = this.findViewById<MaterialCardView>(R.id.containerView)

        titleTextView.text = controlType.getTitle(context)
        imageView.setImageDrawable(controlType.getIcon(context))

        // Unselected cards get a transparent background, so only the selected item shows the card
        // colour.
        containerView.setCardBackgroundColor(
            if (isSelected) {
                ContextCompat.getColor(context, R.color.C4EA5FC)
            } else {
                Color.TRANSPARENT
            }
        )

        // GONE is used rather than INVISIBLE, so an unselected item's title takes up no layout
        // space.
        titleTextView.visibility = if (isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
