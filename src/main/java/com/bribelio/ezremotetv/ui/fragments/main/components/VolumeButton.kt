/*
 * Two-part up/down control set up from XML as either a volume or a channel button. The constructor
 * reads the buttonType attribute and maps it through ButtonType.init. config then applies that
 * type's icons and label to the inflated views, and setupAction forwards taps on the up and down
 * areas to an optional delegate.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R

class VolumeButton : ConstraintLayout {
    interface VolumeButtonDelegate {
        fun upTapped()
        fun downTapped()
    }

    /**
     * Each constant supplies its own label and up/down icons, so config needs no branching on the
     * type.
     */
    enum class ButtonType {
        VOLUME {
            override val title: String
                get() = "VOL"

            override fun getUpIcon(context: Context): Drawable? {
                return AppCompatResources.getDrawable(context, R.drawable.ic_plus)
            }

            override fun getDownIcon(context: Context): Drawable? {
                return AppCompatResources.getDrawable(context, R.drawable.ic_minus)
            }
        },
        CHANNEL {
            override val title: String
                get() = "CH"

            override fun getUpIcon(context: Context): Drawable? {
                return AppCompatResources.getDrawable(context, R.drawable.ic_channel_up)
            }

            override fun getDownIcon(context: Context): Drawable? {
                return AppCompatResources.getDrawable(context, R.drawable.ic_channel_down)
            }
        };

        abstract val title: String
        abstract fun getUpIcon(context: Context): Drawable?
        abstract fun getDownIcon(context: Context): Drawable?

        companion object {
            // Only 1 selects CHANNEL. Any other value falls back to VOLUME, including 0, which the
            // constructor passes when the attribute is absent.
            fun init(value: Int): ButtonType {
                return when (value) {
                    1 -> CHANNEL
                    else -> VOLUME
                }
            }
        }
    }

    private var delegate: VolumeButtonDelegate? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.volume_button, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.VolumeButton, 0, 0)
            .apply {
                // Configuration happens inside the apply block so the TypedArray is read before
                // recycle(), and the views already exist because inflation came first.
                config(ButtonType.init(getInt(R.styleable.VolumeButton_buttonType, 0)))

                recycle()
            }

        setupAction()
    }

    fun setDelegate(delegate: VolumeButtonDelegate?) {
        this.delegate = delegate
    }

    private fun config(buttonType: ButtonType) {
        findViewById<ImageView>(R.id.upIcon)
            .setImageDrawable(buttonType.getUpIcon(context))

        findViewById<ImageView>(R.id.downIcon)
            .setImageDrawable(buttonType.getDownIcon(context))

        findViewById<TextView>(R.id.titleTextView)
            .text = buttonType.title
    }

    /**
     * Listeners go on the upButton and downButton layouts, not the icons, and taps do nothing
     * while no delegate is set.
     */
    private fun setupAction() {
        findViewById<ConstraintLayout>(R.id.upButton)
            .setOnClickListener {
                delegate?.upTapped()
            }

        findViewById<ConstraintLayout>(R.id.downButton)
            .setOnClickListener {
                delegate?.downTapped()
            }
    }
}
