/*
 * Draws a scrolling line chart from samples kept in a fixed 2000-slot ring buffer. addValue writes
 * each sample at the current slot, rescales the whole buffer and recomputes its min and max. On
 * every fifth sample it rebuilds a flat segment array in oldest-to-newest order. onDraw only
 * paints what addValue last built, plus a grid, axis labels, two extra series and an optional step
 * marker. The coordinates use the width and height stored by onMeasure, so samples added before
 * measurement are placed against a zero size until the next rebuild.
 */
package com.quamevan.pulse.lineChart

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.synedex.quanjiyang.R
import java.text.DecimalFormat
import java.util.Collections

/**
 * The line coordinates are computed in addValue rather than in onDraw; onDraw reads the points
 * array as addValue last left it.
 */
class QuameVanView : View {
    private var fillPaint: Paint? = null

    /**
     * Set from the measure specs in onMeasure; addValue and all drawing code read these fields
     * instead of the laid-out view size.
     */
    private var width: Int = 0

    internal var height: Int = 0

    var size: Int = 0

    var lastAddTime = 0L

    var mScale: Float = 0f


    /**
     * The ring buffer length. addValue wraps counter only when it equals this value after its
     * multiple-of-five check, so the value must stay a multiple of 5.
     */
    private var capacity = 2000

    /**
     * The slot the next addValue writes. After a wrap, the slot it points at holds the oldest
     * sample.
     */
    private var counter = 0

    /**
     * True once counter has passed capacity. It makes min/max and point building cover the whole
     * buffer instead of slots 0 to counter.
     */
    private var wrapped = false

    private var labelValues: FloatArray? = null

    private var stepValues: FloatArray? = null

    private var stepX = 0f

    private var stepY = 0f

    private var stepColor = ContextCompat.getColor(context, R.color.grey2)

    /**
     * The float count for drawLines: one start pair plus four floats per later sample. With
     * capacity 2000 this is 1999 * 4 + 2 = 7998.
     */
    private var pointCount = (capacity - 1) * 4 + 2

    private var axisColor = ContextCompat.getColor(context, R.color.grey)

    private var valueTextColor = ContextCompat.getColor(context, R.color.grey1)

    private var labelTextColor = ContextCompat.getColor(context, R.color.gray)

    private var showAxis = true

    private var paddingTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20F, resources.displayMetrics
    )

    private var paddingLeft = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20F, resources.displayMetrics
    )

    private var paddingRight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20F, resources.displayMetrics
    )

    private var paddingBottom = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20F, resources.displayMetrics
    )

    /**
     * A multiplier that addValue applies to every raw value on each call; setX changes it.
     */
    private var scale = 1

    private var lineColor = ContextCompat.getColor(context, R.color.red)

    private var axisPaint: Paint

    private var valuePaint: Paint

    private var labelPaint: Paint

    private var textBounds: Rect

    private var maxValue: Float

    private var minValue: Float

    /**
     * Chooses the fixed 1s to 10s bottom labels instead of labelValues.
     */
    private var useSeconds = true


    private var plotRect = RectF()


    private val linePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2F, resources.displayMetrics
            )
            color = lineColor
        }
    }


    private val pointPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1F, resources.displayMetrics
            )
            color = ContextCompat.getColor(context, R.color.white2)
        }
    }

    private val format = DecimalFormat("0.0")

    private val stepPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = stepColor
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3F, resources.displayMetrics
            )
        }
    }


    private var rawValues = FloatArray(capacity)

    private var scaledValues = FloatArray(capacity)

    /**
     * The layout is x0,y0, x1,y1, x1,y1, x2,y2, and so on, so each group of four floats is one
     * segment to the next point. The trailing pair completes no group of four and draws nothing.
     */
    private var points = FloatArray(pointCount)

    /**
     * Each array is drawn with the paint at the same index in paints.
     */
    private var extraSeries = listOf(FloatArray(6398), FloatArray(6398))

    val ss = StringBuilder()
    private val xLabelBuilder = StringBuilder()

    /**
     * Built once from width at its first use, which happens in onDraw only when showAxis is false;
     * later size changes do not rebuild it.
     */
    private val gradient: LinearGradient by lazy {
        LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            intArrayOf(Color.TRANSPARENT, Color.YELLOW, Color.YELLOW, Color.TRANSPARENT),
            null, Shader.TileMode.CLAMP
        )
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    /**
     * The one- and two-argument constructors route through here, so they read the line colour
     * attribute after the four-argument constructor has set up the other paints. A direct call to
     * the four-argument constructor skips the attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuameVanView)
        linePaint.color = typedArray.getColor(R.styleable.QuameVanView_p_view_line_color, lineColor)
        typedArray.recycle()

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = axisColor
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0.8f, resources.displayMetrics
            )
        }

        valuePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = valueTextColor
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                9F, resources.displayMetrics
            )
        }

        labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = labelTextColor
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                9F, resources.displayMetrics
            )
        }

        textBounds = Rect()

        maxValue = Float.MIN_VALUE
        minValue = Float.MAX_VALUE
        initPaint()
    }


    /**
     * With useSeconds, draws ten labels, one at each tenth of the plot width. Each label is
     * centred by half its text's right bound and placed 5 px plus one text height below the plot
     * bottom.
     */
    fun drawXLabels(canvas: Canvas) {

        if (useSeconds) {
            for (i in 1..10) {
                xLabelBuilder.setLength(0)
                xLabelBuilder.append(i.toString()).append("s")
                val text = xLabelBuilder.toString()
                labelPaint.getTextBounds(text, 0, text.length, textBounds)
                canvas.drawText(
                    text, 0, text.length,
                    ((width - paddingLeft - paddingRight) / 10.0F * (i % 11) + paddingLeft) -
                            textBounds.right / 2, height - paddingBottom + 5 +
                            textBounds.bottom - textBounds.top, labelPaint
                )
            }
        } else {
            for (i in 0..7) {
                if (labelValues!!.isEmpty()) {
                    break
                }
                val text = labelValues?.get(i).toString()
                val length = if (text.length > 4) text.length else 4
                labelPaint.getTextBounds(text, 0, length, textBounds)
                canvas.drawText(
                    text, 0, length,
                    (width - 80) / 8f * (i % 8) + 40, height.toFloat(), labelPaint
                )
            }
        }

    }

    /**
     * Draws four labels at the left edge, from the bottom row (i = 3) up to the top row (i = 0),
     * each centred on its row. Each label is a multiple of a third of the current range; for min 2
     * and max 8 they read 0.0, 2.0, 4.0 and 6.0 from the bottom up.
     */
    fun drawYLabels(canvas: Canvas) {
        // Nothing is drawn before the first sample, while min and max still hold their start
        // values.
        if (counter == 0) return
        var num = 0
        var i = 3
        while (i >= 0) {
            ss.setLength(0)
            ss.append(format.format(num * ((maxValue - minValue) / 3)))
            val text = ss.toString()
            valuePaint.getTextBounds(text, 0, ss.length, textBounds)

            canvas.drawText(
                text, 0F,
                ((height - paddingBottom - paddingTop) / 3F * i
                        + paddingTop) + textBounds.height() / 2F, valuePaint
            )
            i--
            num++
        }
    }

    /**
     * The order matches extraSeries, which onDraw draws pairwise with these paints.
     */
    var paints = arrayOf(linePaint, pointPaint)


    /**
     * The values are rescaled from the whole of rawValues on every call, so a scale change from
     * setX also applies to older samples.
     */
    fun addValue(value: Float) {
        rawValues[counter] = value
        for (i in rawValues.indices) {
            scaledValues[i] = rawValues[i] * scale
        }
        // Min and max are recomputed from scratch on each call. Before the first wrap they cover
        // the filled slots 0 to counter inclusive; after it they cover the whole buffer.
        maxValue = Float.MIN_VALUE
        minValue = Float.MAX_VALUE
        if (wrapped) {
            maxValue = Collections.max(scaledValues.slice(0 until capacity))
            minValue = Collections.min(scaledValues.slice(0 until capacity))
        } else {
            maxValue = Collections.max(scaledValues.slice(0..counter))
            minValue = Collections.min(scaledValues.slice(0..counter))
        }

        ++counter
        // The line points are rebuilt only on every fifth sample
        if (counter % 5 != 0) {
            return
        }
        // Because capacity is a multiple of 5, a counter that reaches it always passes the check
        // above. The counter wraps to 0, the next test returns, and the first rebuild after a wrap
        // happens at counter 5.
        if (counter == capacity) {
            counter = 0
            wrapped = true
        }
        if (counter < 4) return
        val plotWidth = width - paddingLeft - paddingRight
        // Pixels per unit of value: 80% of the plot height divided by the range, or by 1 when all
        // samples are equal. The y formula then puts minValue at 90% and maxValue at 10% down the
        // plot area. For example, with height 300, min 2 and max 8 the factor is 40, and a value
        // of 5 lands at 270 - 120 = 150 below paddingTop.
        val plotHeight = (height - paddingTop - paddingBottom) * 0.8f /
                (if (maxValue > minValue) maxValue - minValue else 1f)

        // Slot counter holds the oldest sample and gets x = paddingLeft. The two loops give the
        // other capacity - 1 samples positions 1 to capacity - 1, which fills pointCount exactly.
        // For counter 5 the order is slot 5, then slots 6 to 1999 (1994 samples), then slots 0 to
        // 4.
        if (wrapped) {
            pointCount = (capacity - 1) * 4 + 2
            points = FloatArray(pointCount)
            points[0] = paddingLeft
            points[1] = (paddingTop +
                    (height - paddingTop - paddingBottom) * 0.9 -
                    (scaledValues[counter] - minValue) * plotHeight).toFloat()

            // Oldest samples (after the current position) first, then the newest ones
            var j = 2
            var position = 1
            for (i in counter + 1 until capacity) {
                points[j++] = paddingLeft + (plotWidth) * position / (capacity - 1)
                points[j++] =
                    (paddingTop + (height - paddingTop - paddingBottom) * 0.9 -
                            (scaledValues[i] - minValue) * plotHeight).toFloat()
                points[j++] = paddingLeft + (plotWidth) * position / (capacity - 1)
                points[j++] =
                    (paddingTop + (height - paddingTop - paddingBottom) * 0.9 -
                            (scaledValues[i] - minValue) * plotHeight).toFloat()
                position++
            }

            for (i in 0 until counter) {
                points[j++] = paddingLeft + (plotWidth) * position / (capacity - 1)
                points[j++] =
                    (paddingTop + (height - paddingTop - paddingBottom) * 0.9 -
                            (scaledValues[i] - minValue) * plotHeight).toFloat()
                points[j++] = paddingLeft + (plotWidth) * position / (capacity - 1)
                points[j++] =
                    (paddingTop + (height - paddingTop - paddingBottom) * 0.9 -
                            (scaledValues[i] - minValue) * plotHeight).toFloat()
                position++
            }
        } else {

            // counter 5 gives 18 floats: the start point plus four loop passes, for samples 0 to
            // 4.
            pointCount = (counter - 1) * 4 + 2
            if (pointCount < 0) return

            points = FloatArray(pointCount)
            points[0] = paddingLeft
            points[1] = (paddingTop +
                    (height - paddingTop - paddingBottom) * 0.9 -
                    (scaledValues[0] - minValue) * plotHeight).toFloat()

            var j = 2
            var i = 1
            // Each pass adds sample i twice, once as the end of one segment and once as the start
            // of the next. Because x still divides by capacity - 1, the line covers only the left
            // counter/capacity share of the width before the first wrap.
            for (index in 2 until pointCount step 4) {
                points[j++] = paddingLeft + (plotWidth) * i / (capacity - 1)
                points[j++] =
                    (paddingTop + (height - paddingTop - paddingBottom) * 0.9 -
                            (scaledValues[i] - minValue) * plotHeight).toFloat()
                points[j++] = paddingLeft + (plotWidth) * i / (capacity - 1)
                points[j++] =
                    (paddingTop + (height - paddingTop - paddingBottom) * 0.9 -
                            (scaledValues[i] - minValue) * plotHeight).toFloat()
                i++
            }
        }

    }

    fun setTitle(name: String) {

    }

    /**
     * Takes effect from the next addValue; the current points keep the old scaling until the next
     * rebuild.
     */
    fun setX(value: Int) {
        scale = value
    }

    fun initPaint() {
        fillPaint = Paint()
        fillPaint!!.style = Paint.Style.FILL
        fillPaint!!.isAntiAlias = true
    }

    /**
     * Paints in a fixed order, so later items cover earlier ones: grid and labels, then the main
     * line, the two extra series, and last the step line with its 8 px circle at stepX, stepY.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the axes

        if (showAxis) {
            canvas.save()
            canvas.translate((width / 2).toFloat(), 0F)
            canvas.restore()
            drawXLabels(canvas)
            drawYLabels(canvas)
            // Draw the horizontal axes
            for (i in 0..2) {
                canvas.drawLine(
                    paddingLeft.toFloat(),
                    ((height - paddingTop - paddingBottom) / 3F * i + paddingTop),
                    (width - paddingRight).toFloat(),
                    ((height - paddingTop - paddingBottom) / 3F * i + paddingTop), axisPaint
                )
            }
        }

        // Without axes, the line moves to a software layer and uses the horizontal gradient
        // shader. The shader replaces the paint colour and fades the line out towards both side
        // edges.
        if (!showAxis) {
            setLayerType(LAYER_TYPE_SOFTWARE, linePaint)
            linePaint.shader = gradient
        }

        canvas.drawLines(points, linePaint)

        for ((index, array) in extraSeries.withIndex()) {
            canvas.drawLines(array, paints[index])
        }

        // Drawn only after stepValues has been assigned.
        stepValues?.let {
            canvas.drawLines(it, stepPaint)
            canvas.drawCircle(stepX, stepY, 8f, stepPaint)
        }
    }


    /**
     * Takes both sizes straight from the specs, whatever their mode, and then passes the same
     * specs to super.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        this.width = View.MeasureSpec.getSize(widthMeasureSpec)
        this.height = View.MeasureSpec.getSize(heightMeasureSpec)
        plotRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * Restarts writing at slot 0. Passing true makes min/max and point building treat the whole
     * buffer as filled; passing false limits them to slots written since the reset.
     */
    fun setRe(re: Boolean) {
        wrapped = re
        counter = 0
    }

}
