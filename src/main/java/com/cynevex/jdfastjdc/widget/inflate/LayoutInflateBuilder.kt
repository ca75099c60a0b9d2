/*
 * Collects a target ViewGroup, a child position and a BuildFactory through chained calls, then
 * passes them with the context to InflateLayoutManager.create when inflate runs. addParent must be
 * called before inflate, because mAnchor is lateinit and reading it unset throws.
 */
package com.cynevex.jdfastjdc.widget.inflate

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import com.test.uidemo.widget.view.InflateLayoutManager

/**
 * 构造管理
 */
class LayoutInflateBuilder(val context: Context) {


    /**
     * Settings handed to InflateLayoutManager; viewIndex is overwritten from the builder's
     * position on every inflate, so a value set here directly does not survive.
     */
    class BuildFactory(var attachlistener: OnAttachLayoutListener) {
        var color: Int = Color.parseColor("#B3000000")

        var dismissOnTouchOutside: Boolean = true

        var animListener: OnAttachAnimListener? = null

        var viewIndex: Int = 0

        fun addAttachAnimListener(onAttachAnimListener: OnAttachAnimListener) {
            animListener = onAttachAnimListener
        }

    }

    companion object {
        fun with(context: Context): LayoutInflateBuilder {
            return LayoutInflateBuilder(context)
        }

    }

    private var posIndex: Int = 0

    private var mBuildFactory: BuildFactory? = null

    private fun doCheck() {

        if (mAnchor.id <= 0) {
            RuntimeException("需先添加一个父布局")
        }
        if (mBuildFactory == null) {
            RuntimeException("BuildFactory is null...")
        }

        // Copies the position from addParent (-1 by default) into the factory just before it is
        // handed on.
        mBuildFactory?.viewIndex = posIndex
    }

    private lateinit var mAnchor: ViewGroup

    fun addParent(anchor: ViewGroup, childAt: Int = -1): LayoutInflateBuilder {

        this.mAnchor = anchor

        this.posIndex = childAt

        return this
    }

    fun inflate() {

        doCheck()

        // Without an addConfig call, inflate stops here and creates nothing.
        mBuildFactory?.let {
            InflateLayoutManager.create(context, mAnchor, it)
        }

    }

    fun addConfig(build: BuildFactory): LayoutInflateBuilder {

        mBuildFactory = build
        return this
    }


}
