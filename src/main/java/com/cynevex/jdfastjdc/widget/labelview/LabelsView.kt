/*
 * Builds one TextView per item and keeps the items in labelData and the selected positions in
 * selected, both indexed like the children. setLabels rebuilds everything and clears the
 * selection. Clicks go through onLabelClicked, which updates selected and restyles labels through
 * showSelected. onMeasure and onLayout walk the children with the same wrapping rule, so the rows
 * that are measured are the rows that are placed.
 */
package com.cynevex.jdfastjdc.widget.labelview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * Labels laid out in rows that wrap. A click on a label calls the click listener; with a select
 * listener set, a click turns that label on or off (any number may be on), without one, the
 * clicked label becomes the one selected label.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * Turns each item into its label's text; the plain-string overload passes the item through
     * unchanged.
     */
    fun interface LabelTextProvider<T> {
        fun getLabelText(label: TextView, position: Int, data: T?): CharSequence?
    }

    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any?, position: Int)
    }

    fun interface OnLabelSelectChangeListener {
        fun onLabelSelectChange(label: TextView, data: Any?, isSelect: Boolean, position: Int)
    }

    /**
     * gap is 8dp: the space between labels and between rows, and the base unit of the label
     * padding.
     */
    private val density = resources.displayMetrics.density
    private val gap = (8 * density).toInt()
    private var clickListener: OnLabelClickListener? = null
    private var selectChangeListener: OnLabelSelectChangeListener? = null
    /**
     * Positions of the selected labels; as a set, a position selected twice counts once.
     */
    private val selected = mutableSetOf<Int>()
    private val labelData = mutableListOf<Any?>()

    fun setLabels(labels: List<String>?) = setLabels(labels) { _, _, data -> data }

    /**
     * Click and selection positions are the list indices, so labelData, the children and selected
     * stay aligned as long as only this method adds views.
     */
    fun <T> setLabels(labels: List<T>?, provider: LabelTextProvider<T>) {
        removeAllViews()
        labelData.clear()
        selected.clear()
        labels?.forEachIndexed { position, data ->
            val label = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(gap * 2, gap, gap * 2, gap)
            }
            label.text = provider.getLabelText(label, position, data)
            label.setOnClickListener { onLabelClicked(position) }
            labelData.add(data)
            addView(label)
            // Styles the new label as unselected, since selected was just cleared.
            showSelected(position)
        }
    }

    fun setSelects(vararg positions: Int) {
        selected.clear()
        // Out-of-range positions are dropped; calling with no positions clears the selection.
        positions.filter { it in 0 until childCount }.forEach { selected.add(it) }
        // Restyles every label, since any of them may have changed state.
        for (i in 0 until childCount) showSelected(i)
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener?) {
        clickListener = listener
    }

    fun setOnLabelSelectChangeListener(listener: OnLabelSelectChangeListener?) {
        selectChangeListener = listener
    }

    /**
     * The click listener runs first. A set select listener toggles this label; otherwise the click
     * replaces the whole selection, e.g. clicking 2 while 0 and 3 are on leaves only 2 on.
     */
    private fun onLabelClicked(position: Int) {
        val label = getChildAt(position) as TextView
        clickListener?.onLabelClick(label, labelData[position], position)
        if (selectChangeListener != null) {
            val isSelect = position !in selected
            if (isSelect) selected.add(position) else selected.remove(position)
            showSelected(position)
            selectChangeListener?.onLabelSelectChange(label, labelData[position], isSelect, position)
        } else {
            setSelects(position)
        }
    }

    private fun showSelected(position: Int) {
        val label = getChildAt(position) as TextView
        val isSelect = position in selected
        label.isSelected = isSelect
        label.setTextColor(if (isSelect) Color.WHITE else Color.parseColor("#7C2D10"))
        label.background = GradientDrawable().apply {
            cornerRadius = 16 * density
            setColor(Color.parseColor(if (isSelect) "#FF9F2E" else "#FFF5E4"))
        }
    }

    /**
     * A label that does not fit after x wraps to a new row unless it is the first in its row, so a
     * label wider than maxWidth still gets a row of its own. Example: maxWidth 300, gap 8, widths
     * 120, 120, 120: x goes to 128 and then 256, and 256+120>300 wraps, giving two rows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                height += rowHeight + gap
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            // x includes a trailing gap, so subtracting it gives the row's real right edge.
            width = maxOf(width, x - gap)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        height += rowHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Same wrapping rule as onMeasure, with x starting at paddingLeft instead of 0.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
