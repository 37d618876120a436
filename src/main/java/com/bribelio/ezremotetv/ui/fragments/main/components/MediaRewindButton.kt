/*
 * Composite view holding two child buttons from the media_rewind_button layout, which forwards
 * their clicks to an optional delegate as rewind or fast-forward calls.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R

class MediaRewindButton : ConstraintLayout {

    interface MediaRewindButtonDelegate {
        fun rewindTapped()
        fun fastForwardTapped()
    }

    /**
     * While this is null, clicks on either button are ignored.
     */
    private var delegate: MediaRewindButtonDelegate? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with attachToRoot true adds the layout's views as children here, which setup()
        // needs because it finds the buttons with findViewById.
        LayoutInflater.from(context).inflate(R.layout.media_rewind_button, this, true)
        setup()
    }

    fun setDelegate(delegate: MediaRewindButtonDelegate?) {
        this.delegate = delegate
    }

    private fun setup() {
        findViewById<View>(R.id.rewindButton).setOnClickListener {
            delegate?.rewindTapped()
        }

        findViewById<View>(R.id.fastForwardButton).setOnClickListener {
            delegate?.fastForwardTapped()
        }
    }

}
