/*
 * Callbacks for a layout handled by InflateLayoutManager. Only addLayout, which returns an Int,
 * must be implemented; every other hook has an empty default body, so implementers override just
 * the stages they need.
 */
package com.cynevex.jdfastjdc.widget.inflate

import android.view.View
import android.view.ViewGroup

import com.test.uidemo.widget.view.InflateLayoutManager

/**
 *  弹窗监听
 */
interface OnAttachLayoutListener {

    fun addLayout():Int

    fun onAttach(
        mBuilder: InflateLayoutManager,
        mLayout:View){}

    fun onLoad(){}

    fun onShow(
        mBuildLayoutManager: InflateLayoutManager,
        mViewGroup: ViewGroup,
        mLayout: ViewGroup) {

    }

    fun onDismissOnTouchOutside(
        mBuildLayoutManager: InflateLayoutManager,
        mViewGroup: ViewGroup,
        layout: ViewGroup
    ) {

    }

    fun onRemoved(){

    }

}
