/*
 * A TabLayout subclass that uses reflection to overwrite TabLayout's scrollableTabMinWidth field
 * when it is constructed and again inside setTabIndicatorWidth. setTabIndicatorWidth waits until
 * the view's message queue runs it, then gives every tab view a fixed width converted from dp. Any
 * exception from a cast or a reflection lookup silently ends the remaining steps, and whatever was
 * already changed stays in place.
 */
package com.jallelin.common.ccc.weight.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.jallelin.common.ccc.utils.ui.UIDisplayHelper
import java.lang.reflect.Field

class MTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        // Runs after the TabLayout constructor, so the value written here replaces whatever that
        // constructor assigned.
        tabMinWidth()
    }

    @SuppressLint("WrongConstant")
    fun setTabIndicatorWidth(width: Float) {
        // Posted so the tab strip and its tab views are looked up later, not at call time; if the
        // view is not yet attached, the block waits until it is.
        post {
            try {
                //拿到tabLayout的mTabStrip属性
                val tabStrip: LinearLayout = getChildAt(0) as LinearLayout
                for (i in 0 until tabStrip.childCount) {
                    val tabView: View = tabStrip.getChildAt(i)
                    //拿到tabView的mTextView属性
                    val mTextViewField: Field? = try {
                        // A missing field gives null instead of aborting the loop.
                        tabView.javaClass.getDeclaredField("mTextView")
                    } catch (e: NoSuchFieldException) {
                        null
                    }
                    mTextViewField?.isAccessible = true
                    // The dp value goes through UIDisplayHelper.dpToPx and is truncated to Int;
                    // only the existing LayoutParams object is changed, and no requestLayout is
                    // called here.
                    tabView.layoutParams.width = UIDisplayHelper.dpToPx(width).toInt()
                }
                //系数设置小一点
                val mScrollableTabMinWidthField: Field =
                    TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
                mScrollableTabMinWidthField.setAccessible(true)
                // Same write as tabMinWidth, repeated after the tab widths have been set.
                mScrollableTabMinWidthField.set(this, 10)
            } catch (e: Exception) {
            }
        }
    }

    private fun tabMinWidth() {
        try {
            //系数设置小一点
            val mScrollableTabMinWidthField: Field =
                TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            mScrollableTabMinWidthField.setAccessible(true)
            mScrollableTabMinWidthField.set(this, 10)
        } catch (e: Exception) {
        }

    }
}
