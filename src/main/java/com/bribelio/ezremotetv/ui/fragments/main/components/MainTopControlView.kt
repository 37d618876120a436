/*
 * Top bar of the main screen: the power, scan and back controls forward taps to a
 * MainTopControlViewDelegate, and bindData shows the current TV's name. setup runs once from init,
 * after inflation. The listeners read the delegate at tap time, so setDelegate may be called
 * afterwards.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel

class MainTopControlView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    interface MainTopControlViewDelegate {
        fun powerTapped()
        fun scanTapped()
        fun backTapped()
    }

    private var delegate: MainTopControlViewDelegate? = null

    init {
        inflate(context, R.layout.main_top_control_view, this)
        setup()
    }

    private fun setup() {
        val powerButton = this.findViewById<ImageView>(R.id.powerButton)

        powerButton.setOnClickListener {
            delegate?.powerTapped()
        }

        val scanView = this.findViewById<LinearLayoutCompat>(R.id.scanView)

        scanView.setOnClickListener {
            delegate?.scanTapped()
        }

        val backButton = this.findViewById<ImageView>(R.id.backButton)

        backButton.setOnClickListener {
            delegate?.backTapped()
        }
    }

    fun setDelegate(delegate: MainTopControlViewDelegate?) {
        this.delegate = delegate
    }

    fun bindData(device: TvDeviceModel?) {
        // The text view is looked up on every call, so bindData can be called whenever the
        // selected device changes.
        val tvTextView = findViewById<TextView>(R.id.tvTextView)
        // With no device the bar shows the choose_a_tv string instead, so bindData(null) resets it
        // to that prompt.
        val name = device?.name ?: context.getString(R.string.choose_a_tv)
        tvTextView.text = name
    }
}
