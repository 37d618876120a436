/*
 * Wires the return, exit and switch controls of the main_mid_control_view layout to a
 * MainMidControlViewDelegate. Listeners are installed once in init, after inflation, and read the
 * delegate on each tap. The delegate can therefore be set later, and while it is null taps do
 * nothing.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R

class MainMidControlView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    interface MainMidControlViewDelegate {
        fun returnTapped()
        fun exitTapped()
        fun switchTapped()
    }

    private var delegate: MainMidControlViewDelegate? = null

    init {
        inflate(context, R.layout.main_mid_control_view, this)
        setup()
    }

    /**
     * Passing null leaves the button listeners installed, but they then do nothing.
     */
    fun setDelegate(delegate: MainMidControlViewDelegate?) {
        this.delegate = delegate
    }

    private fun setup() {
        val returnButton = this.findViewById<CardView>(R.id.returnButton)

        returnButton.setOnClickListener {
            delegate?.returnTapped()
        }

        val exitButton = this.findViewById<CardView>(R.id.exitButton)

        exitButton.setOnClickListener {
            delegate?.exitTapped()
        }

        val switchButton = this.findViewById<ConstraintLayout>(R.id.switchButton)

        switchButton.setOnClickListener {
            delegate?.switchTapped()
        }
    }

}
