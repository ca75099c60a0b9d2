/*
 * Draws its bitmap clipped to a shape. onDraw opens an offscreen layer and paints a filled circle
 * and triangle via drawBackground. It then draws the bitmap's centred square over them with
 * SRC_IN, so only pixels inside the shape remain. The source square comes from getBitmapCenterRect
 * and the destination is the whole view, so the square is stretched to the view's size. With no
 * drawable or an empty bitmap, the normal ImageView drawing is used instead.
 */
package com.cynevex.jdfastjdc.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.cos
import kotlin.math.sin

class NodeIngImageView : AppCompatImageView {
    private var mPath = Path()
    private var mPaint = Paint()

    constructor(context: Context) : super(context) {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
    }


    /**
     * 绘制背景
     */
    private fun drawBackground(canvas: Canvas) {
        // height - (height - width) equals width, so the centre is (width/2, width/2) and
        // halfWidth is width/2; a width of 200 gives centre (100,100).
        val point = Point(width / 2, (height - (height - width)) / 2)
        val halfWidth: Int = (height - (height - width)) / 2
        // For width 200: halfWidth is 100, sin 60° ≈ 0.866 and cos 60° = 0.5. So top ≈ 100 + 129.9
        // = 229.9, left = 150, right = 50 and bottom ≈ 186.6.
        val top: Double = point.y + 1.5 * halfWidth * sin(Math.PI / 3)
        val left = point.x + halfWidth * cos(Math.PI / 3)
        val right = point.x - halfWidth * cos(Math.PI / 3)
        val bottom = point.y + halfWidth * sin(Math.PI / 3)

        mPaint.style = Paint.Style.FILL

        // The radius is point.x, which is width/2, so the circle spans the view's width.
        canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), point.x.toFloat(), mPaint)

        mPath.moveTo(point.x.toFloat(), top.toFloat())
        mPath.lineTo(left.toFloat(), bottom.toFloat())
        mPath.lineTo(right.toFloat(), bottom.toFloat())
        mPath.close()
        canvas.drawPath(mPath, mPaint)
    }

    /**
     * bitmap中心的正方形区域
     */
    private fun getBitmapCenterRect(bitmap: Bitmap): Rect? {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // A square of side min is centred in the bitmap: 300×200 gives min 200 and Rect(50, 0,
        // 250, 200). An odd min loses one pixel because each half is truncated.
        val min = Math.min(bitmapWidth, bitmapHeight)
        val rect = Rect(
            bitmapWidth / 2 - min / 2, bitmapHeight / 2 - min / 2,
            bitmapWidth / 2 + min / 2, bitmapHeight / 2 + min / 2
        )
        return rect
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val drawable = getDrawable()
        drawable?.let {
            val bitmap: Bitmap? = (drawable as BitmapDrawable).getBitmap()
            val bitmapRect: Rect? = if(bitmap != null && bitmap.width!=0 && bitmap.height!=0){
                getBitmapCenterRect(bitmap)
            }else{
                super.onDraw(canvas)
                return
            }

            val dstRect = Rect(0, 0, width, height)

            // The offscreen layer starts transparent, so SRC_IN sees only the shape drawn into it
            // and not whatever is already on the canvas.
            val layerId = canvas.saveLayer(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                mPaint
            )
            // reset clears any xfermode or style left from earlier drawing, so anti-alias and
            // dither must be set again afterwards.
            mPaint.reset()
            mPaint.isAntiAlias = true
            mPaint.isDither = true

            bitmapRect?.let {
                drawBackground(canvas)
                // SRC_IN keeps bitmap pixels only where the layer already holds the shape, using
                // the shape's alpha.
                mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, bitmapRect, dstRect, mPaint)
                mPaint.xfermode = null
            }
            // Restoring the layer composites the masked bitmap onto the real canvas.
            canvas.restoreToCount(layerId)
        }?:let{
            super.onDraw(canvas)
            return
        }
    }
}
