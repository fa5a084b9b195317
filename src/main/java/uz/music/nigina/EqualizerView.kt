/*
 * Draws three bars that bounce between a fifth and the whole of the view's height. A runnable that
 * reposts itself every 50 ms moves each bar and redraws. animateBars starts it, pauseBars stops
 * it, and initViews stops it and resets the bars.
 */
package uz.music.nigina

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

/**
 * Bars whose heights, as parts of the view's height, go up and down while animating.
 */
class EqualizerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.primary) }
    internal val heights = FloatArray(3)
    private val steps = FloatArray(3)
    private val tick = object : Runnable {
        override fun run() {
            for (i in heights.indices) {
                // The range is checked before adding, so a bar never leaves 0.2..1. For example,
                // bar 0 climbs by 0.1 from 0.2 to 1, and then its step turns to -0.1.
                if (heights[i] + steps[i] !in 0.2f..1f) steps[i] = -steps[i]
                heights[i] += steps[i]
            }
            invalidate()
            postDelayed(this, 50)
        }
    }

    init {
        initViews()
    }

    fun initViews() {
        removeCallbacks(tick)
        heights.fill(0.2f)
        for (i in steps.indices) steps[i] = 0.1f + 0.05f * i
        invalidate()
    }

    fun animateBars() {
        removeCallbacks(tick)
        post(tick)
    }

    fun pauseBars() {
        removeCallbacks(tick)
    }

    override fun onDraw(canvas: Canvas) {
        val w = width / 5f
        for (i in heights.indices) canvas.drawRect(2 * i * w, height * (1 - heights[i]), (2 * i + 1) * w, height.toFloat(), paint)
    }
}
