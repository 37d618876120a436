/*
 * Turns touches on the pad into tap, long-press and four-way swipe callbacks on an optional
 * delegate. A GestureDetector sees every event first and reports confirmed single taps and long
 * presses, while the touch listener feeds a VelocityTracker and, on each move, asks
 * detectDragDirection for a swipe. isReceivedCommand limits each gesture to at most one swipe and
 * is cleared when the finger lifts or the gesture is cancelled.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R
import kotlin.math.abs

class TouchPad : ConstraintLayout {

    interface TouchPadDelegate {
        fun onTap()
        fun onLongPress()
        fun onSwipeUp()
        fun onSwipeDown()
        fun onSwipeLeft()
        fun onSwipeRight()
    }

    private var mVelocityTracker: VelocityTracker? = null
    private var delegate: TouchPadDelegate? = null
    /**
     * Set once a swipe fires and kept true for the rest of the gesture, so continued dragging does
     * not repeat the command.
     */
    private var isReceivedCommand: Boolean = false

    // Minimum velocity (px/s) for a drag to count as a swipe
    private val minSwipeVelocity = 2000F

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.touch_pad, this, true)
        setupAction()
    }

    fun setDelegate(delegate: TouchPadDelegate?) {
        this.delegate = delegate
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAction() {
        val listener = object :
            GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

                delegate?.onTap()
                return super.onSingleTapConfirmed(e)
            }

            override fun onLongPress(e: MotionEvent) {
                delegate?.onLongPress()
                super.onLongPress(e)
            }

        }

        val gestureDetector = GestureDetector(context, listener)

        setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isReceivedCommand = false

                    // A cancelled drag ends like a lifted finger, so the next drag can swipe.
                    mVelocityTracker?.recycle()
                    mVelocityTracker = null
                }

                MotionEvent.ACTION_DOWN -> {
                    // clear() only matters if a tracker survived without an up or cancel;
                    // otherwise a fresh tracker is obtained.
                    mVelocityTracker?.clear()
                    mVelocityTracker = mVelocityTracker ?: VelocityTracker.obtain()
                    mVelocityTracker!!.addMovement(event)

                    // performClick keeps accessibility click handling working while this custom
                    // touch listener consumes the events.
                    v.performClick()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves that arrive without a prior down have no tracker, so they are consumed
                    // without swipe detection.
                    if (mVelocityTracker == null) {
                        return@setOnTouchListener true
                    }

                    val pointerId = event.getPointerId(event.actionIndex)
                    mVelocityTracker!!.apply {
                        addMovement(event)
                        // Units of 1000 give pixels per second, matching the threshold in
                        // minSwipeVelocity.
                        computeCurrentVelocity(1000)
                        detectDragDirection(
                            xVelocity = getXVelocity(pointerId),
                            yVelocity = getYVelocity(pointerId)
                        )
                    }
                }

            }

            // Returning true for every event keeps this view receiving the whole gesture,
            // including later moves and the final up.
            return@setOnTouchListener true
        }
    }

    private fun detectDragDirection(xVelocity: Float, yVelocity: Float) {
        if (isReceivedCommand) return

        // The axis with the larger speed wins, and a tie goes to the vertical branch. For example,
        // x 2500 and y -800 pick horizontal, and 2500 > 2000 gives onSwipeRight. With x 1500 the
        // horizontal branch fires nothing, so a faster move later in the same drag can still
        // swipe.
        if (abs(xVelocity) > abs(yVelocity)) {
            if (xVelocity > minSwipeVelocity) {
                isReceivedCommand = true
                delegate?.onSwipeRight()
            } else if (xVelocity < -minSwipeVelocity) {
                isReceivedCommand = true
                delegate?.onSwipeLeft()
            }
        } else {
            // Positive y velocity is movement down the screen in Android coordinates, hence
            // onSwipeDown.
            if (yVelocity > minSwipeVelocity) {
                isReceivedCommand = true
                delegate?.onSwipeDown()
            } else if (yVelocity < -minSwipeVelocity) {
                isReceivedCommand = true
                delegate?.onSwipeUp()
            }
        }
    }

}
