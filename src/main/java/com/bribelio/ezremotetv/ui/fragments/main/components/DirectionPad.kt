/*
 * Wraps the direction_pad layout and funnels every button on it into one DirectionPadDelegate: the
 * centre OK button, the four CircleDPad wedges, and the volume and channel up and down buttons.
 * setup runs once from init and installs listeners that look up the delegate at tap time. The
 * delegate can therefore be set or swapped later, and taps are dropped while it is null.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.bribelio.ezremotetv.R

class DirectionPad(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    interface DirectionPadDelegate {
        fun centerTapped()
        fun upTapped()
        fun rightTapped()
        fun downTapped()
        fun leftTapped()
        fun volumeUpTapped()
        fun volumeDownTapped()
        fun channelUpTapped()
        fun channelDownTapped()
    }

    private var delegate: DirectionPadDelegate? = null

    init {
        // Inflation must come before setup, because setup finds its children by id in the inflated
        // layout.
        inflate(context, R.layout.direction_pad, this)
        setup()
    }

    fun setDelegate(delegate: DirectionPadDelegate?) {
        this.delegate = delegate
    }

    private fun setup() {
        val okButton = this.findViewById<View>(R.id.okButton)

        okButton.setOnClickListener {
            delegate?.centerTapped()
        }

        val circleDPad = this.findViewById<CircleDPad>(R.id.circleDPad)

        // The inner CircleDPad gets an adapter object that forwards each of its four callbacks to
        // the same-named method on this view's delegate. Replacing this view's delegate therefore
        // also redirects the wedge taps.
        circleDPad.setDelegate(object: CircleDPad.CircleDPadDelegate {
            override fun upTapped() {
                delegate?.upTapped()
            }

            override fun leftTapped() {
                delegate?.leftTapped()
            }

            override fun downTapped() {
                delegate?.downTapped()
            }

            override fun rightTapped() {
                delegate?.rightTapped()
            }
        })

        val volumeUpButton = this.findViewById<MaterialCardView>(R.id.volumeUpButton)

        volumeUpButton.setOnClickListener {
            delegate?.volumeUpTapped()
        }

        val volumeDownButton = this.findViewById<MaterialCardView>(R.id.volumeDownButton)

        volumeDownButton.setOnClickListener {
            delegate?.volumeDownTapped()
        }

        val channelUpButton = this.findViewById<MaterialCardView>(R.id.channelUpButton)

        channelUpButton.setOnClickListener {
            delegate?.channelUpTapped()
        }

        val channelDownButton = this.findViewById<MaterialCardView>(R.id.channelDownButton)

        channelDownButton.setOnClickListener {
            delegate?.channelDownTapped()
        }
    }
}
