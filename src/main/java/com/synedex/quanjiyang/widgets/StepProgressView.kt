/*
 * Draws a horizontal bar of eight equal segments separated by gaps. Segments before the current
 * step are drawn full, and the current step's fill grows from left to right while an animator runs
 * from 0 to 100. startAnimation sets the step and restarts the animator. Each animator update
 * writes progress and invalidates the view, and onDraw reads currentStep and progress to set the
 * drawable bounds. When the parent does not fix a dimension, the view falls back to 100 by 20 px
 * of content plus padding.
 */
package com.synedex.quanjiyang.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.synedex.quanjiyang.R

class StepProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var segmentCount: Int = 8 // 步数
    private var segmentGap: Int = 10 // 间隔距离

    /**
     * Segments with a lower index are full and the segment at this index is animated; a value of
     * segmentCount or more fills every segment and animates none.
     */
    private var currentStep: Int = 0 // 第几步

    private var emptyDrawable: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.drawable_step_progress_black
    )
    private var filledDrawable: Drawable? = ContextCompat.getDrawable(
        context,
        R.drawable.drawable_step_progress_blue
    )
    private val labelPaint: Paint by lazy {
        Paint()
    }
    /**
     * Fill fraction of the current segment, from 0 to 100.
     */
    var progress = 0f
    private var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 100f)

    private var mWidth: Int = 0
    private var mHeight: Int = 0

    init {
        updateSize()
    }

    /**
     * Update animator progress
     */
    private fun updateProgress(animator: ValueAnimator?) {
        // The cast holds because every animator here is created with ofFloat.
        progress = (animator?.animatedValue as Float)
        invalidate()
    }

    /**
     * 设置View的宽高
     */
    fun updateSize() {
        // Called from init, so the fallback size uses the padding present at construction.
        mWidth = paddingLeft + 100 + paddingRight
        mHeight = paddingTop + 20 + paddingBottom
        animator?.setDuration(3000)
    }

    fun startAnimation(step: Int,duration: Long) {
        currentStep = step
        // The old animator is cancelled before it is replaced, so two animators never write
        // progress at the same time.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 100f)
        animator?.setDuration(duration)
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.addUpdateListener { animator -> updateProgress(animator) }
        animator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 均值分割存在不均匀的能，但是绘制出来的空白最小
        var cWidth = (width - paddingLeft - paddingRight - (segmentCount + 1) * segmentGap) / segmentCount
        val top = paddingTop
        // Segment height comes from mHeight, the fallback height set in updateSize, minus the
        // bottom padding.
        val bottom = mHeight - paddingBottom
        for (index in 0 until segmentCount) {
            // Left edge = paddingLeft + index·cWidth + (index+1)·gap. With the numbers above,
            // index 2 spans 106 to 144.
            emptyDrawable?.setBounds(
                index * cWidth + (index + 1) * segmentGap + paddingLeft,
                top,
                (index + 1) * segmentGap + (index + 1) * cWidth + paddingLeft,
                bottom
            )
            emptyDrawable?.draw(canvas)
            // The empty drawable is already painted, so the filled drawable covers it.
            if (index < currentStep) {
                filledDrawable?.setBounds(
                    index * cWidth + (index + 1) * segmentGap + paddingLeft,
                    top,
                    (index + 1) * segmentGap + (index + 1) * cWidth + paddingLeft,
                    bottom
                )
                filledDrawable?.draw(canvas)
            }
            // 绘制动画的效果
            if (index == currentStep) {
                // The right edge moves by cWidth·progress/100 and is truncated to an int; at
                // progress 50 with cWidth 38, 19 px are filled.
                filledDrawable?.setBounds(
                    index * cWidth + (index + 1) * segmentGap + paddingLeft,
                    top,
                    (index * cWidth + (index + 1) * segmentGap + paddingLeft + cWidth * progress / 100f).toInt(),
                    bottom
                )
                filledDrawable?.draw(canvas)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops further updates, so invalidate is not called after the view leaves the window.
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Only EXACTLY uses the parent's size; AT_MOST and UNSPECIFIED both take the fallback from
        // updateSize.
        setMeasuredDimension(
            if (widthMode != MeasureSpec.EXACTLY) mWidth else widthSize,
            if (heightMode != MeasureSpec.EXACTLY) mHeight else heightSize
        )
    }

}
