/*
 * Draws a parallelogram with a thick outline and an inset inner fill, plus four slanted stripes
 * clipped inside it that scroll sideways in an endless loop. The geometry comes from the bound
 * item's bounds string. init runs only from the constructor that takes an item, and it builds the
 * paths and the base stripe rectangles that onDraw and setXOffset share. A colour state, normal or
 * red, is applied to the three paints before startAnimation drives setXOffset through an
 * ObjectAnimator. stopAnimation or hindAndStopAnim cancel it, and reSetValue rebuilds the
 * geometry.
 */
package com.cynevex.jdfastjdc.widget.scene

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep

import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import com.cynevex.jdfastjdc.net.bean.ScenceItemBean
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.setGone
import com.cynevex.jdfastjdc.utils.ui.setVisible

class ParallelItemView(context: Context) : View(context) {
    /**
     * Holds the four base stripe rectangles built by initParmasAndAnim; setXOffset and the repeat
     * listener move them in place by list position.
     */
    private val listanRects = arrayListOf<RectF>()
    private val normalcolorClip = Color.parseColor("#FFBD43")
    private val normalcolorInner = Color.parseColor("#FFEF7D")

    private val specialcolorClip = Color.parseColor("#F56F30")
    private val specialcolorInner = Color.parseColor("#F6AE34")
     val paintclip = Paint(Paint.ANTI_ALIAS_FLAG)
     val paintinner = Paint(Paint.ANTI_ALIAS_FLAG)
     val paintAntiRect=Paint(Paint.ANTI_ALIAS_FLAG)
    var item: ScenceItemBean? = null
    private var mLeft = 0f
    private var mTop = 0f
    private var mWidth = 0f
    private var mHeight = 0f
    /**
     * Sets the width of each stripe and of each gap between stripes, in whole pixels.
     */
    private var innerwidth = 0
    // Property forms of getInnerLeftr/getInnerWidth/getInnerHeight, as the scene utils read them
    @get:JvmName("innerLeftrValue") val innerLeftr get() = getInnerLeftr()
    @get:JvmName("innerWidthValue") val innerWidth get() = getInnerWidth()
    @get:JvmName("innerHeightValue") val innerHeight get() = getInnerHeight()
    private var beginposition = 0f
    private var animator: ObjectAnimator? = null
    private lateinit var clipRect: RectF
    private lateinit var innerRect: RectF
    private lateinit var pathClip: Path
    private lateinit var pathInner: Path


    constructor(context: Context, objects: ScenceItemBean) : this(context) {
        this.item = objects
        tag = "${item?.name}_parallel"
        init()

    }

    /**
     * 外层多边形并绘制路径
     */
    private fun getOutPath(): Path {
        val path = Path()
        val  radius=0f
        // Corners run top-left, bottom-left, bottom-right, top-right, and the top edge is shifted
        // right by the height, so each side edge slopes at 45 degrees.
        val point1x = mLeft + mHeight  //b_1x
        val point1y = mTop //b_1y
        val point2x = mLeft //b_2x
        val point2y = mTop + mHeight  //b_2y
        val point3x = mLeft + mWidth  //b_3x
        val point3y = point2y  //b_3y
        val point4x = mLeft + mHeight + mWidth  //b_4x
        val point4y = mTop  //b_4y
        path.moveTo(point1x+radius,point1y+radius)
        path.lineTo(point2x+radius,point2y-radius)
        path.lineTo(point3x-radius,point3y-radius)
        path.lineTo(point4x-radius,point4y+radius)
        path.lineTo(point1x+radius,point1y+radius)
        path.close()
        return path
    }
    /**
     * 内层多边形并绘制路径
     */
    private fun getInnerPath():Path{
        val path=Path()
        // Each corner moves 4 pixels along both axes toward the middle, which pulls the fill
        // inside the 8-pixel outline drawn with paintclip.
        val radius=4f //画笔的一半
        val point1x = mLeft + mHeight  //b_1x
        val point1y = mTop //b_1y
        val point2x = mLeft //b_2x
        val point2y = mTop + mHeight  //b_2y
        val point3x = mLeft + mWidth  //b_3x
        val point3y = point2y  //b_3y
        val point4x = mLeft + mHeight + mWidth  //b_4x
        val point4y = mTop  //b_4y
        path.moveTo(point1x+radius,point1y+radius)
        path.lineTo(point2x+radius,point2y-radius)

        path.lineTo(point3x-radius,point3y-radius)

        path.lineTo(point4x-radius,point4y+radius)

        path.lineTo(point1x+radius,point1y+radius)
        path.close()
        return path
    }
    /**
     * 外层矩形RECT
     */
    private fun getClipRect(mWidth:Float,mHeight:Float):RectF{
        val left=mLeft
        val top=mTop
        val right=mLeft+mWidth
        val bottom=mTop+mHeight
        return RectF(left,top,right,bottom )
    }
    /**
     * 内层矩形RECT
     */
    private fun getInnerRect(mWidth:Float,mHeight:Float):RectF{
        // The inset is 6 dp converted to pixels, so it scales with screen density.
        val radius= UIDisplayHelper.dpToPx(6)
        val left=mLeft+radius
        val top=mTop+radius
        val right=mLeft+mWidth-radius
        val bottom=mTop+mHeight-radius
        return RectF(left,top,right,bottom )
    }

    fun getInnerWidth(): Float {
        return mWidth
    }

    fun getInnerHeight(): Float {
        return mHeight
    }

    fun getInnerLeftr(): Float {
        return mLeft
    }

    /**
     * 处理边界参数与初始化
     */
    private fun init() {
        setPaintClip(paintclip)
        setPainInner(paintinner)
        setPaintAnti(paintAntiRect)
        initParmasAndAnim()

    }

    private fun initParmasAndAnim() {
        // The bounds string must be present: the !! throws NullPointerException when item or its
        // groundBoundslocal is null. Split fields 0 to 3 become left, top, width and height.
        val string = item?.groundBoundslocal!!.toString()
        mLeft = UIUtils.getTwoDouble(UIUtils.getSplit(string, 0))
        mTop = UIUtils.getTwoDouble(UIUtils.getSplit(string, 1))
        mWidth = UIUtils.getTwoDouble(UIUtils.getSplit(string, 2))
        mHeight = UIUtils.getTwoDouble(UIUtils.getSplit(string, 3))
        // Eight slots of innerwidth span width plus three heights, from mLeft - 2h to mLeft + w +
        // h. For example, w=100 and h=20 give (100+60)/8 = 20 after truncation to Int.
        innerwidth = ((mWidth+3*mHeight) / 8.0).toInt()
        pathClip=getOutPath()
        pathInner=getInnerPath()
        clipRect=getClipRect(mWidth,mHeight)
        innerRect=getInnerRect(mWidth,mHeight)
        // With mLeft=0, h=20 and innerwidth 20, this is -40, so the stripes start at -40, 0, 40
        // and 80.
        beginposition = mLeft - 2 * mHeight

        // Only even slots get a rectangle, which gives four stripes with a gap of equal width
        // between each pair.
        for (index in 0..7) {
            if (index % 2 == 0) {
                val left = beginposition + innerwidth * index
                val rectangle = RectF(left, mTop, left + innerwidth, mTop + mHeight)
                listanRects.add(rectangle)
            }
        }
    }


    private fun setPainInner(paint: Paint) {
        paint.color = normalcolorInner
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }
    private fun setPaintAnti(paint:Paint){
        paint.color = normalcolorClip
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }
    /**
     * The outline is a stroke 8 pixels wide, while the inner shape and the stripes are fills, and
     * the stripes share the outline's colour.
     */
    private fun setPaintClip(paint1: Paint) {
        paint1.style = Paint.Style.STROKE
        paint1.color = normalcolorClip
        paint1.strokeWidth = 8f
        paint1.strokeCap = Paint.Cap.ROUND
        paint1.strokeJoin = Paint.Join.ROUND
    }


    /**
     * 隐藏并停止动画
     */
    fun hindAndStopAnim() {
        setGone()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // save and restore keep the clip, translate and skew below from affecting anything drawn
        // after this view's content.
        canvas.save()
        canvas.drawPath(pathClip, paintclip)
        canvas.drawPath(pathInner, paintinner)
        // Stripes are clipped to the outer parallelogram, so they show only inside the shape, over
        // both the outline and the inner fill.
        canvas.clipPath(pathClip)
        // The combined matrix maps x to x + y - mTop. Rows at mTop stay put and rows at mTop +
        // mHeight shift right by mHeight, which slants each stripe at 45 degrees.
        canvas.translate(-1 * mTop, 0f)
        canvas.skew(1f, 0f)

        listanRects.forEach { rect ->
            canvas.drawRect(rect, paintAntiRect)
        }
        canvas.restore()
    }


    /**
     * Clearing first matters because initParmasAndAnim appends, and setXOffset only touches the
     * first four entries.
     */
    fun reSetValue() {
        listanRects.clear()
        initParmasAndAnim()
    }

    fun setAlpha() {
        paintAntiRect.alpha=125
        paintclip.alpha = 125
        paintinner.alpha = 125
    }

    fun setNormalState() {
        paintAntiRect.color=normalcolorClip
        paintclip.color = normalcolorClip
        paintinner.color = normalcolorInner
        // Alpha is set after the colour because assigning color replaces the paint's alpha with
        // the colour's own, which is opaque here.
        paintAntiRect.alpha=125
        paintclip.alpha = 125
        paintinner.alpha = 125
    }

    fun setRedState() {
        paintAntiRect.color=specialcolorClip
        paintclip.color = specialcolorClip
        paintinner.color = specialcolorInner
        // startRedAnim calls setAlpha afterwards, so the red state it starts with also ends at
        // alpha 125.
        paintAntiRect.alpha=255
        paintclip.alpha = 255
        paintinner.alpha = 255
    }

    @Keep
    fun setXOffset(offset: Int) {
        for (index in 0..7) {
            if (index % 2 == 0) {
                // A slot index maps to list position index / 2, so slot 6 updates the fourth
                // stripe. Each stripe moves right of its base position by offset.
                listanRects[index / 2].left = beginposition + index * innerwidth + offset
                listanRects[index / 2].right = beginposition + index * innerwidth + innerwidth + offset
            }
        }
        // postInvalidate requests a redraw and can be called from any thread.
        postInvalidate()
    }

    /**
     * 开启动画
     */
    fun startAnimation() {
        // The offset runs from 1 to 2 * innerwidth, one stripe plus one gap, so the pattern lines
        // up with its start at the end of each cycle. With innerwidth 20 that is 1 to 40 pixels
        // every second.
        animator = ObjectAnimator.ofInt(this, "xOffset", 0x01, innerwidth * 2)
        animator?.let { it ->
            it.setRepeatCount(ObjectAnimator.INFINITE)
            it.repeatMode = ObjectAnimator.RESTART
            it.interpolator = LinearInterpolator()
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationResume(animation: Animator?) {
                    super.onAnimationResume(animation)
                }

                // Stripes go back to their base positions each time a cycle restarts.
                override fun onAnimationRepeat(animation: Animator?) {
                    super.onAnimationRepeat(animation)
                    for (index in 0..7) {
                        if (index % 2 == 0) {
                            listanRects[index / 2].left = beginposition + index * innerwidth
                            listanRects[index / 2].right = beginposition + index * innerwidth + innerwidth
                        }
                    }
                }
            })
            it.duration = 1000
            it.start()
        }
    }

    fun startNormalAnim() {
       setNormalState()
        setAlpha()
        setVisible()
        startAnimation()

    }
    fun startRedAnim(){
        setRedState()
        setAlpha()
        setVisible()
        startAnimation()
    }

    fun stopAnimation() {
        animator?.cancel()
    }
}
