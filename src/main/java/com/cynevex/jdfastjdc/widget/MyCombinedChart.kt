/*
 * Draws a custom chart View that can combine paired bars, a mean polyline with dots and a second
 * polyline, over a dashed horizontal grid and a labelled X axis. setData stores the series, works
 * out a shared Y scale maximum and asks for a new layout. onMeasure splits the height into rows
 * and sets the width to one column per X label plus one. onDraw paints the layers in a fixed order
 * and rebuilds the hit, highlight and point lists as it goes. onTouchEvent, selectBar and
 * selectLine read those lists to pick a bar pair or a line point, which the next onDraw highlights
 * with a popup bitmap.
 */
package com.cynevex.jdfastjdc.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jallelin.common.ccc.ktx.dpToPx
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.jallelin.common.ccc.utils.FontManager
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.utils.UIUtils
import kotlin.math.abs
import kotlin.math.min

open class MyCombinedChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var dashLineColor = Color.parseColor("#DCC1B7")
    private var meanLineColor = Color.parseColor("#FFD388")
    private var leftBarColor = Color.parseColor("#C5CE71")
    private var rightBarColor = Color.parseColor("#FFD6DB")
    private var selectColor = Color.parseColor("#FFF5E4")
    private var xAxisColor = Color.parseColor("#D8AB60")
    private var xAxisTextColor = Color.parseColor("#A87F71")
    private var lineColor = Color.parseColor("#BBD8F0")
    private var lineCircleColor = Color.parseColor("#7FAACF")
    private var selectLineColor = Color.parseColor("#FF9507")

    /**
     * Each category draws two bars of barWidth, separated by barGapWidth and centred on the
     * category's X tick.
     */
    private var barWidth = UIDisplayHelper.dpToPx(9)
    private var barGapWidth = UIDisplayHelper.dpToPx(4)
    /**
     * yAxisCount is the number of equal horizontal rows the height is cut into, and xAxisCount is
     * how many columns fit the measured width. The bottom row holds the axis labels, and five rows
     * are the plotting range.
     */
    private var yAxisCount = 7
    private var xAxisCount = 8
    private var xAxisData = ArrayList<String>()

    private val paintLeftBar = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintRightBar = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintXAxis = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintMean = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintLineText = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintSelect = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintMeanCircle = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintDashLine = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintPopupText = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintLine = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintLineCircle = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintSelectLine = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintSelectCircle = Paint(Paint.ANTI_ALIAS_FLAG)

    private val strokeWidth = UIDisplayHelper.dpToPx(2f)
    private val circleRadius: Int
    private val scaleHeight = UIDisplayHelper.dpToPx(5f)
    private val selectGap = UIDisplayHelper.dpToPx(6f)
    private val selectLineGap = UIDisplayHelper.dpToPx(10f)

    private var mHeight = 0
    private var mWidth = 0
    private var xAxisSize = 0
    private var yAxisSize = 0
    /**
     * Shared Y scale for every series: a value equal to max reaches one row below the top. setData
     * recomputes it, with 50 as the lowest starting point.
     */
    private var max = 50

    /**
     * Each non-null list is read by index alongside xAxisData, so it must have at least
     * xAxisData.size entries.
     */
    private var yAxisLeftData: ArrayList<Int>? = null
    private var yAxisRightData: ArrayList<Int>? = null
    private var yMeanData: ArrayList<Int>? = null
    private var yLineData: ArrayList<Int>? = null

    /**
     * Selection is kept as a copy of a rect or point, not an index. Draw code finds the index
     * again through value equality (indexOf) against lists rebuilt each frame.
     */
    private var selectRect: Rect? = null
    private var selectPoint: Point? = null
    /**
     * selectRectList holds the padded highlight box per bar pair. touchRectList holds the
     * full-height tap column per category. selectLineList holds the line's vertex per category.
     * All three are refilled only inside onDraw.
     */
    private val selectRectList = ArrayList<Rect>()
    private val touchRectList = ArrayList<Rect>()
    private val selectLineList = ArrayList<Point>()

    private var popupBitmap: Bitmap? = null
    private var popupLineBitmap: Bitmap? = null

    private var callBack: ((index: Int) -> Unit)? = null
    /**
     * Touch-down position, kept until ACTION_UP to tell a tap from a drag.
     */
    var downX = 0f
    var downY = 0f

    init {
        // Paints and both popup bitmaps are set up once per instance and reused on every draw.
        circleRadius = UIDisplayHelper.dpToPx(1.5f).toInt()
        // 虚线
        paintDashLine.style = Paint.Style.STROKE
        paintDashLine.strokeWidth = UIDisplayHelper.dpToPx(1f)
        paintDashLine.color = dashLineColor
        paintDashLine.pathEffect =
            DashPathEffect(floatArrayOf(UIDisplayHelper.dpToPx(3f), UIDisplayHelper.dpToPx(5f)), 0f)
        // 左侧柱状图
        paintLeftBar.style = Paint.Style.FILL
        paintLeftBar.color = leftBarColor
        // 右侧柱状图
        paintRightBar.style = Paint.Style.FILL
        paintRightBar.color = rightBarColor
        // 选中时背景
        paintSelect.color = selectColor
        paintSelect.style = Paint.Style.FILL
        // x坐标线
        paintXAxis.style = Paint.Style.STROKE
        paintXAxis.color = xAxisColor
        paintXAxis.strokeWidth = strokeWidth
        // X轴坐标数字
        paintText.textSize = UIDisplayHelper.dpToPx(11f)
        paintText.color = xAxisTextColor
        paintText.typeface = FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)
        // 平均值画笔
        paintMean.style = Paint.Style.STROKE
        paintMean.strokeWidth = UIDisplayHelper.dpToPx(1.2f)
        paintMean.color = meanLineColor
        paintLineText.color = Color.parseColor("#E8A71B")
        paintLineText.textSize = UIDisplayHelper.dpToPx(8f)
        paintLineText.typeface = FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)
        // 弹窗文字
        paintPopupText.textSize = UIDisplayHelper.dpToPx(12f)
        paintPopupText.color = Color.parseColor("#ffffff")
        paintPopupText.typeface = FontManager.FLFont.getFont(FontManager.FontType.TANG_ZW)
        paintMeanCircle.style = Paint.Style.FILL
        paintMeanCircle.color = meanLineColor
        popupBitmap = BitmapFactory.decodeResource(resources, R.mipmap.chart_popup_bg)
        popupLineBitmap = BitmapFactory.decodeResource(resources, R.mipmap.line_chart_popup_bg)
        // 折线图
        paintLine.style = Paint.Style.STROKE
        paintLine.color = lineColor
        paintLine.strokeWidth = UIDisplayHelper.dpToPx(2f)
        paintLineCircle.style = Paint.Style.FILL
        paintLineCircle.color = lineCircleColor
        paintSelectLine.style = Paint.Style.STROKE
        paintSelectLine.color = selectLineColor
        paintSelectLine.strokeWidth = UIDisplayHelper.dpToPx(1f)
        paintSelectCircle.style = Paint.Style.FILL
        paintSelectCircle.color = selectLineColor
    }

    /**
     * 画柱形图
     */
    private fun drawBar(canvas: Canvas) {
        // Both lists are cleared, so after this call their indices match xAxisData indices one to
        // one.
        selectRectList.clear()
        touchRectList.clear()
        for (index in xAxisData.indices) {
            val i = index + 1
            val left1 = yAxisLeftData!![index]
            val right1 = yAxisRightData!![index]
            // Category index + 1 puts the first pair one column in from the left edge. The left
            // bar ends barGapWidth/2 before the tick and the right bar starts barGapWidth/2 after
            // it.
            val leftStartX = i * xAxisSize - barWidth - barGapWidth / 2
            val rightStartX = i * xAxisSize + barGapWidth / 2
            val yBottom = (yAxisCount - 1) * yAxisSize
            // Bar height scales value/max over five rows down from the bottom of row six. With
            // yAxisSize = 100 and max = 125, a value of 50 gives a top at 600 - 0.4 * 500 = 400.
            val leftTop = yBottom - left1.toFloat() / max.toFloat() * (yAxisSize * (yAxisCount - 2))
            val rightTop = yBottom - right1.toFloat() / max.toFloat() * (yAxisSize * (yAxisCount - 2))
            // 柱形图
            val rectLeft = Rect(leftStartX.toInt(), leftTop.toInt(), (leftStartX + barWidth).toInt(), yBottom)
            val rectRight = Rect(rightStartX.toInt(), rightTop.toInt(), (rightStartX + barWidth).toInt(), yBottom)
            canvas.drawRect(rectLeft, paintLeftBar)
            canvas.drawRect(rectRight, paintRightBar)
            // 点击位置
            val left = (leftStartX - selectGap).toInt()
            val top = (min(leftTop.toInt(), rightTop.toInt()) - selectGap).toInt()
            val right = (rightStartX + barWidth + selectGap).toInt()
            val bottom = yBottom
            selectRectList.add(Rect(left, top, right, bottom))
            touchRectList.add(Rect(left, 0, right, bottom))
        }
    }

    /**
     * 水平虚线
     */
    private fun drawDashLine(canvas: Canvas) {
        // One dashed line per row boundary from row 1 to row 6. Row 6 is the baseline the bars
        // stand on. The lines start a quarter column in from the left.
        for (i in 1 until yAxisCount) {
            canvas.drawLine(
                (xAxisSize / 4).toFloat(),
                (yAxisSize * i).toFloat(),
                mWidth.toFloat(),
                (yAxisSize * i).toFloat(),
                paintDashLine
            )
        }
    }

    /**
     * 画平均值
     */
    private fun drawMean(canvas: Canvas) {
        val path = Path()
        // Uses the same X and Y mapping as the bars, so mean points sit on each category tick. The
        // path is stroked after all dots, so the line lies over them.
        yMeanData?.forEachIndexed { i, value ->
            val pointX = (xAxisSize * (i + 1)).toFloat()
            val pointY = (yAxisSize * (yAxisCount - 1) - (value.toFloat() / max) * (yAxisSize * (yAxisCount - 2)))
            if (i == 0) {
                path.moveTo(pointX, pointY)
            } else {
                path.lineTo(pointX, pointY)
            }
            canvas.drawCircle(pointX, pointY, circleRadius.toFloat(), paintMeanCircle)
        }
        canvas.drawPath(path, paintMean)
    }

    /**
     * 画折线图
     */
    private fun drawLine(canvas: Canvas) {
        // Clearing touchRectList here replaces any bar tap columns built earlier in the same
        // frame. When bars and line are both set, taps are hit-tested against the line's narrower
        // columns.
        touchRectList.clear()
        selectLineList.clear()
        val path = Path()
        val r = UIDisplayHelper.dpToPx(2.5f)
        yLineData?.forEachIndexed { i, value ->
            val pointX: Float
            val pointY: Float
            pointX = (xAxisSize * (i + 1)).toFloat()
            pointY = (yAxisSize * (yAxisCount - 1) - (value.toFloat() / max) * (yAxisSize * (yAxisCount - 2)))
            if (i == 0) {
                path.moveTo(pointX, pointY)
            } else {
                path.lineTo(pointX, pointY)
            }
        }
        canvas.drawPath(path, paintLine)
        // Second pass after the stroke, so the vertex dots paint on top of the path. Each vertex
        // also records a tap column of ±selectLineGap and its integer point for later selection
        // matching.
        yLineData?.forEachIndexed { i, value ->
            val pointX: Float
            val pointY: Float
            pointX = (xAxisSize * (i + 1)).toFloat()
            pointY =
                ((yAxisSize * (yAxisCount - 1)) - (value.toFloat() / max) * (yAxisSize * (yAxisCount - 2))).toFloat()
            canvas.drawCircle(pointX, pointY, r, paintLineCircle)
            val left = (pointX - selectLineGap).toInt()
            val right = (pointX + selectLineGap).toInt()
            val yBottom = yAxisSize * (yAxisCount - 1)
            touchRectList.add(Rect(left, 0, right, yBottom))
            selectLineList.add(Point(pointX.toInt(), pointY.toInt()))
        }
    }

    /**
     * 画选中时竖线
     */
    private fun drawSelectLine(canvas: Canvas) {
        val r = UIDisplayHelper.dpToPx(2.5f)
        // The vertical marker runs from the top to the bottom of row six at the selected point's
        // X.
        selectPoint?.let {
            canvas.drawLine(
                it.x.toFloat(),
                0f,
                it.x.toFloat(),
                (yAxisSize * (yAxisCount - 1)).toFloat(),
                paintSelectLine
            )
            canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), r, paintSelectCircle)
            popupLineBitmap?.let { bitmap ->
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                // The bubble is centred on the point and sits scaleHeight above it; the integer
                // division rounds half the bitmap width down.
                val realLeft = it.x - bitmapWidth / 2
                val realTop = (it.y - bitmapHeight - scaleHeight).toFloat()
                canvas.drawBitmap(bitmap, realLeft.toFloat(), realTop, paintSelectLine)
                // Point equality is by coordinates, so this finds the vertex again after the list
                // was rebuilt. If the layout changed and nothing matches, the return leaves the
                // method with the bubble drawn but no text.
                val index = selectLineList.indexOf(it)
                if (index == -1) return
                // The text is the raw line value followed by a fixed suffix, centred on the point.
                // It sits at the bubble's vertical middle, raised by 3dp.
                val text = "${yLineData!![index]}\u5206\u949f"
                val bounds = Rect()
                paintPopupText.getTextBounds(text, 0, text.length, bounds)
                canvas.drawText(
                    text,
                    (it.x - bounds.width() / 2).toFloat(),
                    realTop + bitmapHeight / 2 + bounds.height() / 2 - UIDisplayHelper.dpToPx(3),
                    paintPopupText
                )
            }
        }
    }

    /**
     * 画Tip
     */
    private fun drawTip(canvas: Canvas) {
        selectRect?.let {
            // The early returns leave drawTip entirely: nothing is drawn without the bitmap or
            // when the stored rect no longer matches a current pair.
            if (popupBitmap == null) return
            val index = selectRectList.indexOf(it)
            if (index == -1) return
            val leftText = yAxisLeftData!![index].toString()
            val rightText = yAxisRightData!![index].toString()
            val rectLeft = Rect()
            val rectRight = Rect()
            paintPopupText.getTextBounds(leftText, 0, leftText.length, rectLeft)
            paintPopupText.getTextBounds(rightText, 0, rightText.length, rectRight)
            val r = UIDisplayHelper.dpToPx(3f)
            // The content width is the wider of the two value texts plus the dot radius and
            // scaleHeight, and the bitmap is stretched to that width plus 15dp. At density 2 with
            // a 30px text, this gives 30 + 10 + 6 = 46 and a popup 76px wide.
            val textWidth = Math.max(rectLeft.width(), rectRight.width()) + scaleHeight + r
            val bitmapWidth = context.dpToPx(15) + textWidth
            val bitmapHeight = popupBitmap!!.height
            // Centres the stretched popup horizontally over the highlight box and places it
            // scaleHeight above the box's top.
            val realLeft = it.left - (bitmapWidth - it.width()) / 2
            val realTop = it.top - bitmapHeight - scaleHeight
            // 超出顶部时保留scaleHeight的间距
            val popupTop = if (realTop <= 0) scaleHeight else realTop
            val destRect = Rect(
                realLeft.toInt(),
                popupTop.toInt(),
                (realLeft + bitmapWidth).toInt(),
                (bitmapHeight + popupTop).toInt()
            )
            canvas.drawBitmap(popupBitmap!!, null, destRect, paintSelect)

            // Two rows at one and two thirds of the popup height, each starting with a dot in its
            // bar's colour. The text follows scaleHeight + r to the right. Both rows use the left
            // text's height for the baseline offset.
            val leftCircleLeft = realLeft + (bitmapWidth / 2 - textWidth / 2)
            val leftCircleTop = popupTop + bitmapHeight / 3
            val rightCircleTop = popupTop + bitmapHeight * 2 / 3
            canvas.drawCircle(leftCircleLeft, leftCircleTop, r, paintLeftBar)
            canvas.drawCircle(leftCircleLeft, rightCircleTop, r, paintRightBar)
            canvas.drawText(
                leftText,
                leftCircleLeft + scaleHeight + r,
                leftCircleTop + rectLeft.height() / 2,
                paintPopupText
            )
            canvas.drawText(
                rightText,
                leftCircleLeft + scaleHeight + r,
                rightCircleTop + rectLeft.height() / 2,
                paintPopupText
            )
        }
    }

    /**
     * 选中时长方形
     */
    private fun drawSelectRect(canvas: Canvas) {
        // Drawn from the stored rect even when no current pair matches it. Called before drawBar,
        // so the highlight sits behind the bars.
        selectRect?.let {
            canvas.drawRect(it, paintSelect)
        }
    }

    /**
     * 画X轴和坐标
     */
    private fun drawXAxis(canvas: Canvas) {
        // The axis line sits strokeWidth above the bottom edge.
        canvas.drawLine(
            0f,
            mHeight - strokeWidth,
            mWidth.toFloat(),
            mHeight - strokeWidth,
            paintXAxis
        )
        // The cap is set after the baseline is drawn, but the paint keeps it, so from the second
        // frame on the baseline also gets round caps.
        paintXAxis.strokeCap = Paint.Cap.ROUND
        for (i in xAxisData.indices) {
            val startX = (xAxisSize * (i + 1)).toFloat()
            val stopY = mHeight - strokeWidth - scaleHeight
            canvas.drawLine(
                startX,
                mHeight - strokeWidth,
                startX,
                stopY,
                paintXAxis
            )
            val text = xAxisData[i]
            val rect = Rect()
            paintText.getTextBounds(text, 0, text.length, rect)
            // Each label is centred on its tick, with its baseline one text height plus
            // scaleHeight above the tick's top.
            canvas.drawText(
                text,
                (startX - rect.width() / 2),
                stopY - rect.height() - scaleHeight,
                paintText
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sw = MeasureSpec.getSize(widthMeasureSpec)
        val sh = MeasureSpec.getSize(heightMeasureSpec)
        // With a 700px height, yAxisSize is 100: rows one to six are plot area and the last row
        // holds the X axis.
        yAxisSize = sh / yAxisCount
        mHeight = sh
        // A zero width size, as in an unconstrained horizontal parent, falls back to the screen
        // width minus 36dp and a further 100px. That width is then split into xAxisCount columns.
        xAxisSize = if (sw == 0) {
            (((UIUtils.screenWidth.toFloat() - context.dpToPx(36) - 100) / xAxisCount).toInt())
        } else {
            sw / xAxisCount
        }
        // The requested width is ignored; the view is (labels + 1) columns wide. With xAxisSize
        // 100 and 10 labels it measures 1100px, so it is meant to scroll horizontally.
        mWidth = xAxisSize * (xAxisData.size + 1)
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Order sets the z-order: grid under the mean line, highlight under the bars, tip over the
        // bars, then the line series and its selection on top. The bar layers run only when the
        // left series is set.
        drawXAxis(canvas)
        drawDashLine(canvas)
        if (yMeanData != null) drawMean(canvas)
        if (yAxisLeftData != null) {
            drawSelectRect(canvas)
            drawBar(canvas)
            drawTip(canvas)
        }
        if (yLineData != null) {
            drawLine(canvas)
            drawSelectLine(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // ACTION_DOWN is recorded only; the selection is decided on release.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL ->
                if (abs(downX - event.x) < 5f && abs(downY - event.y) < 5f) {
                    // Every column containing the down point fires the callback. With bar data
                    // present the matching bar pair is selected, even when the columns came from
                    // the line series.
                    for ((index, rect) in touchRectList.withIndex()) {
                        if (rect.contains(downX.toInt(), downY.toInt())) {
                            if (yAxisLeftData != null) {
                                selectRect = selectRectList[index]
                            } else if (yLineData != null) {
                                selectPoint = selectLineList[index]
                            }
                            callBack?.invoke(index)
                        }
                    }
                    // The view redraws after any tap, even one outside every column; a tap that
                    // hits nothing keeps the previous selection.
                    invalidate()
                }
        }
        // Returning true for every event keeps the gesture here, so ACTION_UP is delivered.
        return true
    }

    /**
     * 选中柱形图
     */
    fun selectBar(index: Int) {
        // Does nothing until a draw has filled the lists. After that, index must be within
        // xAxisData or the lookup throws.
        if (yAxisLeftData != null && selectRectList.size > 0) {
            selectRect = selectRectList[index]
            invalidate()
        }
    }

    /**
     * 选中折线图
     */
    fun selectLine(index: Int) {
        // Same precondition as selectBar, using the vertex list built by drawLine.
        if (yLineData != null && selectLineList.size > 0) {
            selectPoint = selectLineList[index]
            invalidate()
        }
    }

    /**
     * 注册点击事件
     */
    fun setOnChartValueSelectedListener(callBack: ((index: Int) -> Unit)?) {
        this.callBack = callBack
    }

    fun setData(
        xData: ArrayList<String>,
        yLeftData: ArrayList<Int>? = null,
        yRightData: ArrayList<Int>? = null,
        meanData: ArrayList<Int>? = null,
        lineData: ArrayList<Int>? = null
    ) {
        // The lists are kept by reference, not copied.
        xAxisData = xData
        yAxisLeftData = yLeftData
        yAxisRightData = yRightData
        yMeanData = meanData
        yLineData = lineData
        // Starting from 50 gives every chart a minimum scale. Any non-empty series with a larger
        // value raises it. max() throws on an empty non-null list.
        max = 50
        selectRect = null
        selectPoint = null
        yLeftData?.let {
            val m = it.max()
            if (m > max) max = m
        }
        yAxisRightData?.let {
            val m = it.max()
            if (m > max) max = m
        }
        yMeanData?.let {
            val m = it.max()
            if (m > max) max = m
        }
        yLineData?.let {
            val m = it.max()
            if (m > max) max = m
        }
        // Rounds down to a multiple of 25 and adds 75 headroom. 50 becomes 125, 63 becomes 125 and
        // 100 becomes 175.
        max += 75 - max % 25
        // A relayout is needed because the measured width depends on xAxisData.size.
        requestLayout()
        invalidate()
    }
}
