/*
 * A narrow vertical axis view that draws tick marks, numeric labels and a "平均线" caption beside a
 * chart. setData takes the largest value across the supplied series, rounds it to a scale top,
 * fills yValueList with six evenly spaced labels from the top down, can widen the view for the
 * caption, and requests layout. onMeasure splits the height into seven equal rows, and onDraw
 * places ticks, labels and the caption on those rows, so drawing lines up only after both setData
 * and measuring have run.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.utils.FontManager.FLFont
import com.jallelin.common.ccc.utils.FontManager.FontType

class ChartYAxis@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):View(context,attrs,defStyleAttr){
    private val lineWidth = context.dpToPx(5f)
    private val strokeWidth = context.dpToPx(2f)
    private val yAxisCount = 7
    private var yAxisSize = 0
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintLineText = Paint(Paint.ANTI_ALIAS_FLAG)
    private var yAxisStepValue = 10
    private var max = 50
    private var xAxisData: ArrayList<String> = arrayListOf()
    private var yAxisLeftData : ArrayList<Int>? = null
    private var yAxisRightData : ArrayList<Int>? = null
    private var yMeanData : ArrayList<Int>? = null
    private var yLineData : ArrayList<Int>? = null
    private val yValueList = arrayListOf<Int>()
    private var mHeight = 0
    private var mWidth = 100
    private var rect: Rect? = null

    init {
        mPaint.color = Color.parseColor("#D8AB60")
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth
        paintLineText.color = Color.parseColor("#E8A71B")
        paintLineText.textSize = context.dpToPx(8f)
        paintLineText.typeface = FLFont.getFont(FontType.TANG_ZW)
        mTextPaint.color = Color.parseColor("#A87F71")
        mTextPaint.textSize = context.dpToPx(12f)
        mTextPaint.typeface = FLFont.getFont(FontType.TANG_ZW)
        rect = Rect()
        mTextPaint.getTextBounds("99999",0,5, rect)
        // Default width fits a five-digit label ("99999") plus 5dp, so values up to five digits
        // fit.
        mWidth = context.dpToPx(5f).toInt() + rect!!.width()
    }

    override fun onDraw(canvas: Canvas){
        super.onDraw(canvas)
        //坐标刻度
        for(i in 1 until yAxisCount) {
            // Draws six ticks, at the bottom edge of rows 1 through 6; row 0 stays empty above the
            // top label.
            canvas.drawLine(0f,(yAxisSize * i).toFloat(),lineWidth,(yAxisSize * i).toFloat(), mPaint)
        }

        //y轴刻度值
        rect?.let { rect ->
            yValueList.forEachIndexed { i, value -> canvas.drawText(value.toString(), lineWidth + context.dpToPx(2f), (yAxisSize * (i + 1) + rect.height() / 2).toFloat(), mTextPaint) }
        }

        //x轴
        canvas.drawLine(0f, mHeight.toFloat() - context.dpToPx(2f), mWidth.toFloat(), mHeight.toFloat() - context.dpToPx(2f), mPaint)

        yMeanData?.let {
            // Maps the first mean value onto five rows measured up from the sixth row line: with
            // height 700 (rows of 100), max 125 and mean 50, y = 600 - 50/125*500 = 400.
            val meanY = yAxisSize * (yAxisCount - 1) - it[0].toFloat() / max * (yAxisSize * (yAxisCount - 2))
            canvas.drawText("平均线", context.dpToPx(7f) + (rect!!.width()), meanY, paintLineText)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Integer division, so any remainder of the height is left as a strip below the last row.
        yAxisSize = mHeight / yAxisCount
        setMeasuredDimension(mWidth, mHeight)
    }

    fun setData(xData: ArrayList<String>,
                yLeftData: ArrayList<Int>?=null,
                yRightData: ArrayList<Int>?=null,
                meanData: ArrayList<Int>?=null,
                lineData: ArrayList<Int>?=null){
        xAxisData = xData
        yAxisLeftData = yLeftData
        yAxisRightData = yRightData
        yMeanData = meanData
        yLineData = lineData
        // Resetting to 50 keeps the scale top at 125 or more even when every value is small.
        max = 50
        yLeftData?.let {
            if (it.max() > max){
                max = it.max()
            }
        }
        yAxisRightData?.let {
            if (it.max() > max){
                max = it.max()
            }
        }
        yMeanData?.let {
            if (it.max() > max){
                max = it.max()
            }
        }
        yLineData?.let {
            if (it.max() > max){
                max = it.max()
            }
        }

        // Rounds down to a multiple of 25 and adds 75: a max of 50 gives 125, a max of 130 gives
        // 200.
        max = 75 + max - max % 25

        // The scale top is always a multiple of 25, so dividing by 5 is exact: 200 gives steps of
        // 40.
        yAxisStepValue = max / (yAxisCount- 2)
        yValueList.clear()
        // Adds six labels, from the scale top down to 0 (200, 160, …, 0), drawn at rows 1 to 6.
        for (i in yAxisCount - 2 downTo 0){
            yValueList.add(yAxisStepValue * i)
        }

        if (meanData != null){
            val rect = Rect()
            paintLineText.getTextBounds("平均线", 0, 3, rect)
            // Widens the view so the caption fits to the right of the five-digit label area.
            mWidth = (context.dpToPx(7f)).toInt() + rect.width() + this.rect!!.width()
        }

        requestLayout()
    }
}
