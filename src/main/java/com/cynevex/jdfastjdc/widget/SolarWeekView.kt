/*
 * Draws each day cell of a week row for the haibin calendar library. Each day is drawn as centred
 * text, the selected day gets a filled circle behind it, and a day with schemes gets an outlined
 * ring with three coloured dots on its edge. mRadius starts at 0 and is set only in onPreviewHook
 * from the cell size, and every ring and circle drawn here uses it. Pixel sizes for the stroke and
 * dot radius come from dipToPx at construction.
 */
package com.cynevex.jdfastjdc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

/**
 * 公历样式
 */

class SolarWeekView : WeekView {
    /**
     * 点的画笔，用于描绘事物规划标记
     */
    private val mPointPaint = Paint()

    /**
     * 圆点半径
     */
    private val mPointRadius: Int
    /**
     * Radius of the ring and selection circle; it is 0 until onPreviewHook runs.
     */
    private var mRadius = 0

    constructor(context: Context) : super(context) {
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mSchemePaint.style = Paint.Style.STROKE
        // 1.2 dp at density 3.0 gives 3.6 + 0.5 = 4.1, which truncates to 4 px.
        mSchemePaint.strokeWidth = dipToPx(context, 1.2f).toFloat()
        mSchemePaint.color = -0x1
        // 3.6 dp at density 2.0 gives 7.2 + 0.5 = 7.7, so the dots have a 7 px radius.
        mPointRadius = dipToPx(context, 3.6f)
        mPointPaint.color = -0x10000
    }

    /**
     * 绘制事物规划标记
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        // Cell centre: x is the cell's left edge and y is half the row height, because the row is
        // drawn from top 0.
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSchemePaint)
        // Requires at least three schemes; entries 0, 1 and 2 each colour one dot.
        val schemes = calendar.schemes
        mPointPaint.color = schemes[0].shcemeColor
        // -10 degrees puts the first dot right of centre and slightly up, since canvas y grows
        // downward; with mRadius 40 and centre (100, 60) it lands at (139, 53).
        val startAngle = -Math.PI / 18
        var cr = mRadius.toDouble()
        var cxx = (cx.toDouble() + cr * Math.cos(startAngle)).toInt()
        var cys =
            (cy.toDouble() + cr * Math.sin(startAngle)).toInt()
        canvas.drawCircle(cxx.toFloat(), cys.toFloat(), mPointRadius.toFloat(), mPointPaint)
        //第二个点
        mPointPaint.color = schemes[1].shcemeColor
        cr = mRadius.toDouble()
        // -140 degrees puts the second dot at the upper left of the ring.
        val stopAngle = -Math.PI * 14 / 18
        cxx = (cx.toDouble() + cr * Math.cos(stopAngle)).toInt()
        cys = (cy.toDouble() + cr * Math.sin(stopAngle)).toInt()
        canvas.drawCircle(cxx.toFloat(), cys.toFloat(), mPointRadius.toFloat(), mPointPaint)
        //第三个点
        mPointPaint.color = schemes[2].shcemeColor
        cr = mRadius.toDouble()
        // 100 degrees puts the third dot just left of the bottom of the ring.
        val endAngle = 2 * Math.PI * 5 / 18
        cxx = (cx.toDouble() + cr * Math.cos(endAngle)).toInt()
        cys = (cy.toDouble() + cr * Math.sin(endAngle)).toInt()
        canvas.drawCircle(cxx.toFloat(), cys.toFloat(), mPointRadius.toFloat(), mPointPaint)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
        // Returns false, which under this library's WeekView contract skips onDrawScheme for the
        // selected cell.
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mTextBaseLine, mSelectTextPaint)
        } else if (hasScheme) {
            // Today uses mCurDayTextPaint; any other day with a scheme uses mSchemeTextPaint.
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), mTextBaseLine, if (calendar.isCurrentDay)
                    mCurDayTextPaint
                else
                    if (calendar.isCurrentMonth)
                        mSchemeTextPaint
                    else
                        mSchemeTextPaint
            )
        } else {
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), mTextBaseLine,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mCurMonthTextPaint
            )
        }
    }

    override fun onPreviewHook() {
        // Integer division happens before doubling; e.g. a 100×80 cell gives 80 / 5 = 16, then 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2
    }

    companion object {
        /**
         * Adding 0.5 before truncating rounds to the nearest pixel for positive values.
         */
        private fun dipToPx(context: Context, dipValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }
    }
}
