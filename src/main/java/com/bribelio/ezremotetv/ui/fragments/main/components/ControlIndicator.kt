/*
 * Shows three ControlIndicatorItem switches, one per ControlType, and marks the one passed to
 * bindData as selected. A tap only reports the item's type to the delegate. The highlight does not
 * move until the caller calls bindData again with the new type.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.models.control_type.ControlType

class ControlIndicator(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    interface ControlIndicatorDelegate {
        fun didSelectControlType(controlType: ControlType)
    }

    private var delegate: ControlIndicatorDelegate? = null

    /**
     * Holds the last type given to bindData and is null before the first call.
     */
    var controlType: ControlType? = null

    init {
        inflate(context, R.layout.control_indicator, this)
    }

    fun setDelegate(delegate: ControlIndicatorDelegate) {
        this.delegate = delegate
    }

    fun bindData(selectedControlType: ControlType) {
        this.controlType = selectedControlType
        val dPadItem = findViewById<ControlIndicatorItem>(R.id.dpadSwitch)
        val numPadItem = findViewById<ControlIndicatorItem>(R.id.numberPadSwitch)
        val touchPadItem = findViewById<ControlIndicatorItem>(R.id.touchPadSwitch)

        dPadItem.bindData(ControlType.DIRECTION, selectedControlType == ControlType.DIRECTION)
        numPadItem.bindData(ControlType.NUMPAD, selectedControlType == ControlType.NUMPAD)
        touchPadItem.bindData(ControlType.TOUCH, selectedControlType == ControlType.TOUCH)

        // Each bindData call sets fresh listeners that replace the old ones. The delegate is read
        // at tap time, so setDelegate may come before or after bindData.
        dPadItem.setOnClickListener {
            delegate?.didSelectControlType(ControlType.DIRECTION)
        }

        numPadItem.setOnClickListener {
            delegate?.didSelectControlType(ControlType.NUMPAD)
        }

        touchPadItem.setOnClickListener {
            delegate?.didSelectControlType(ControlType.TOUCH)
        }


    }

}
