/*
 * Draws its own string, held apart from TextView's text, in an asset font, shrinking the size
 * until it fits in maxLine lines of the padded width. init reads the line limit, color, minimum
 * size and initial string and builds the text paint that every draw reuses. onDraw lets TextView
 * draw first, then searches the size down in 0.1 steps; if the minimum is reached and lines still
 * overflow, the string is cut and ends in an ellipsis. setText swaps the string and schedules a
 * redraw.
 */
package com.cynevex.jdfastjdc.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cynevex.jdfastjdc.R
import java.util.Hashtable
import kotlin.math.floor

class AdaptionSizeTextView : AppCompatTextView {

    private var maxLine: Int = 1
    private var textColor :Int = 0
    private var minTextSize: Float = 0f
    private var content: String = ""
    private val fontCache = Hashtable<String, Typeface>()
    private var textPaint : TextPaint? = null

    constructor(context: Context) : super(context){
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?){
        // The numeric indexes below follow the attribute order of the AdaptionTextView styleable;
        // a missing minimum size gives -1, which onDraw treats as no lower limit.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.AdaptionTextView)
        maxLine = arr.getInt(2, 1)
        textColor = arr.getColor(0, Color.parseColor("#7C2D10"))
        minTextSize = arr.getDimension(3, -1f)
        content = arr.getString(1) ?: ""
        arr.recycle()

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
        }
        textPaint?.textSize = minTextSize
        textPaint?.style = Paint.Style.FILL

        val typeface = getTypeface("fonts/XiaolaiSC.otf", context)
        textPaint?.typeface = typeface
    }

    fun getTypeface(name: String, context: Context): Typeface? {
        // Fonts are cached by asset name; a failed load returns null and is not cached, so the
        // next call tries again.
        var tf = fontCache[name]
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.assets, name)
            } catch (e: Exception) {
                return null
            }
            fontCache[name] = tf!!
        }
        return tf
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (content.isEmpty()) return

        val width = width
        val height = height
        val availableWidth = floor((width - paddingLeft - paddingRight).toDouble()).toInt()
        val availableHeight = floor((height - paddingTop - paddingBottom).toDouble()).toInt()
        val lineHeight = floor((availableHeight / maxLine).toDouble()).toInt()

        // The search starts at the larger of the minimum size and the padded height: with height
        // 120 and minimum 30 it tries 120, 119.9 and so on, stopping once the text takes at most
        // maxLine lines or the size drops to 30 or below. The layout kept was built 0.1 above the
        // final startSize.
        var startSize = minTextSize.coerceAtLeast(availableHeight.toFloat())
        var layout: StaticLayout
        do {
            textPaint?.textSize = startSize
            layout = StaticLayout(content, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false)
            startSize -= 0.1f
        } while ((minTextSize == -1f || startSize > minTextSize) && layout.lineCount > maxLine)

        // 当文字过多,达到设置的字号的时候 用省略号代替
        if (minTextSize != -1f && startSize <= minTextSize && layout.lineCount > maxLine) {
            // Cuts the text one character at a time until its layout needs no more lines than the
            // line at the bottom edge and maxLine, and at least one. The last kept character is
            // then swapped for an ellipsis.
            var end = minOf(layout.getLineForVertical(availableHeight), maxLine).coerceAtLeast(1)
            var lineCount = content.length
            while (StaticLayout(content.substring(0, --lineCount),
                    textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false).lineCount > end);
            var text = content.substring(0, lineCount - 1) + "…"
            layout = StaticLayout(text, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false)
        }

        val targetRect = Rect()
        var text = layout.text.toString()
        textPaint?.getTextBounds(text, 0, text.length, targetRect)
        layout.draw(canvas)
    }

    fun setText(text: String) {
        // Empty strings and repeats of the current string are ignored, so the string cannot be
        // cleared through this method.
        if (text.isEmpty() || text == content) return
        content = text
        postInvalidate()
    }

}
