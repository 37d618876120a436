/*
 * Draws a round direction pad split into four quarter-circle wedges and reports which wedge a
 * press lands on. onSizeChanged builds the outline gradient and drawRect. onDraw rebuilds the four
 * wedge paths from drawRect on every pass and fills them. onTouchEvent hit-tests those same path
 * objects on ACTION_DOWN and calls the matching CircleDPadDelegate method. Because the paths come
 * from the last draw, no wedge can be hit before the first onDraw after layout.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bribelio.ezremotetv.utils.extensions.toPx
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CircleDPad(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val upPath: Path = Path()
    private val leftPath: Path = Path()
    private val downPath: Path = Path()
    private val rightPath: Path = Path()

    interface CircleDPadDelegate {
        fun upTapped()
        fun leftTapped()
        fun downTapped()
        fun rightTapped()
    }

    private var delegate: CircleDPadDelegate? = null

    private var gradient: LinearGradient? = null

    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2.toPx(context).toFloat()
    }

    private val pathUpPaint = Paint().apply {
        color = Color.TRANSPARENT
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = 2.toPx(context).toFloat()
        color= 0
    }

    private val pathLeftPaint = Paint().apply {
        color = Color.TRANSPARENT
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = 2.toPx(context).toFloat()
        color= 0
    }

    private val pathDownPaint = Paint().apply {
        color = Color.TRANSPARENT
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = 2.toPx(context).toFloat()
        color= 0
    }

    private val pathRightPaint = Paint().apply {
        color = Color.TRANSPARENT
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = 2.toPx(context).toFloat()
        color= 0
    }

    /**
     * Square around the largest circle centred in the view. It is null until onSizeChanged runs,
     * and onDraw builds no wedges while it is null.
     */
    private var drawRect: RectF? = null

    fun setDelegate(delegate: CircleDPadDelegate?) {
        this.delegate = delegate
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The gradient spans the view diagonally and is rebuilt on every size change. Passing null
        // positions spreads the two colour stops evenly.
        gradient = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            h.toFloat(),
            intArrayOf(0, 0),
            null,
            Shader.TileMode.CLAMP
        )

        circlePaint.shader = gradient

        // Example: a 400×300 view gives radius 150, centre (200, 150) and drawRect (50, 0, 350,
        // 300).
        val radius = if (width < height) {
            width / 2f
        } else {
            height / 2f
        }

        val cx = w / 2f
        val cy = h / 2f

        drawRect = RectF(
            cx - radius,
            cy - radius,
            cx + radius,
            cy + radius
        )

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Subtracting 2.toPx before halving puts the radius half a stroke width inside half the
        // shorter side, so the 2.toPx-wide stroke, centred on the circle, ends at the view's edge.
        // For example, a shorter side of 300 with 2.toPx of 4 gives radius 148.
        val radius =
            min(width - 2.toPx(context), height - 2.toPx(context)) / 2f
        val halfCircleButtonSize = 50.toPx(context).toFloat()

        val cx = width / 2f
        val cy = height / 2f

        canvas.drawCircle(cx, cy, radius, circlePaint)

        // At 45° cos and sin are both about 0.707, so each corner point lies about 0.707 ×
        // halfCircleButtonSize from the centre on each axis, on the diagonals that separate the
        // wedges.
        val angle = Math.toRadians(45.0)

        val upX = (cx - halfCircleButtonSize * cos(angle)).toFloat()
        val upY = (cy - halfCircleButtonSize * sin(angle)).toFloat()

        val rightX = (cx + halfCircleButtonSize * cos(angle)).toFloat()
        val rightY = (cy - halfCircleButtonSize * sin(angle)).toFloat()

        val downX = (cx + halfCircleButtonSize * cos(angle)).toFloat()
        val downY = (cy + halfCircleButtonSize * sin(angle)).toFloat()

        val leftX = (cx - halfCircleButtonSize * cos(angle)).toFloat()
        val leftY = (cy + halfCircleButtonSize * cos(angle)).toFloat()

        drawRect?.let {
            // Draw up button
            upPath.apply {
                // reset drops the previous frame's contours. addArc starts a new contour, so the
                // filled wedge is the arc plus the line back to the centre and the close. Android
                // measures angles clockwise from 3 o'clock, so a 90° sweep from 225° is the top
                // quarter.
                reset()
                moveTo(cx, cy)
                lineTo(upX, upY)
                addArc(it, 225f, 90f)
                lineTo(cx, cy)
                close()
            }
            canvas.drawPath(upPath, pathUpPaint)

            // Draw right button
            rightPath.apply {
                reset()
                moveTo(cx, cy)
                lineTo(rightX, rightY)
                // A sweep from -45° to 45° is the right quarter.
                addArc(it, -45f, 90f)
                lineTo(cx, cy)
                close()
            }
            canvas.drawPath(rightPath, pathRightPaint)

            // Draw down button
            downPath.apply {
                reset()
                moveTo(cx, cy)
                lineTo(downX, downY)
                // A sweep from 45° to 135° is the bottom quarter.
                addArc(it, 45f, 90f)
                lineTo(cx, cy)
                close()
            }
            canvas.drawPath(downPath, pathDownPaint)

            // Draw left button
            leftPath.apply {
                reset()
                moveTo(cx, cy)
                lineTo(leftX, leftY)
                // A sweep from 135° to 225° is the left quarter.
                addArc(it, 135f, 90f)
                lineTo(cx, cy)
                close()
            }
            canvas.drawPath(leftPath, pathLeftPaint)
        }

    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Callbacks fire only on ACTION_DOWN, that is on press, not on release. Actions other than
        // down and up go to View's default handling.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The four checks are independent rather than an else-if chain, so a point inside
                // several regions fires each matching callback. A press outside all four fires
                // none but is still consumed.
                val inUp = checkContains(upPath, event.x, event.y)
                val inLeft = checkContains(leftPath, event.x, event.y)
                val inDown = checkContains(downPath, event.x, event.y)
                val inRight = checkContains(rightPath, event.x, event.y)

                if (inUp) {
                    delegate?.upTapped()

                    invalidate()
                }

                if (inLeft) {
                    delegate?.leftTapped()

                    invalidate()
                }

                if (inDown) {
                    delegate?.downTapped()

                    invalidate()
                }

                if (inRight) {
                    delegate?.rightTapped()

                    invalidate()
                }

                performClick()
                true
            }
            MotionEvent.ACTION_UP -> {
                invalidate()
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    /**
     * Rasterises the path into a Region clipped to the view bounds, then tests the touch point
     * truncated to whole pixels. A new Region is built on every call.
     */
    private fun checkContains(path: Path, x: Float, y: Float): Boolean {
        val outPath = Region()
        outPath.setPath(
            path,
            Region(0, 0, width, height)
        )

        return outPath.contains(x.toInt(), y.toInt())
    }

}
