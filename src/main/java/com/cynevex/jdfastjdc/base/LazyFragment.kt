/*
 * Derives visibility from setUserVisibleHint, onHiddenChanged and onResume. lazyInit is called
 * once per view, the first time the fragment is added, visible and resumed. After that,
 * hiddenChanged reports each visibility change, and isOnResume marks the report made from
 * onResume. onDestroyView clears every flag, so a new view loads again.
 */
package com.cynevex.jdfastjdc.base

import androidx.fragment.app.Fragment

/**
 * @desc : 懒加载Fragment基类
 */
open class LazyFragment : Fragment() {

    var isVisibleToUser: Boolean = false
        private set

    private var isLazyLoaded: Boolean = false
    private var isCallUserVisibleHint: Boolean = false
    private var isCallResume: Boolean = false

    /**
     * Both visibility and a previous onResume are needed. A true hint that arrives before the
     * first resume waits until onResume calls this.
     */
    private fun judgeLazyInit() {
        if (isAdded && !isLazyLoaded) {
            if (isVisibleToUser && isCallResume) {
                lazyInit()
                hiddenChanged(isVisibleToUser, false)
                isLazyLoaded = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLazyLoaded = false
        isVisibleToUser = false
        isCallUserVisibleHint = false
        isCallResume = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        judgeLazyInit()
        // If judgeLazyInit has just done the first load, hiddenChanged fires a second time here
        // with the same value.
        if (isLazyLoaded) {
            hiddenChanged(isVisibleToUser, false)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isLazyLoaded) {
            // Pausing is reported as invisible, with isOnResume false.
            hiddenChanged(false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLazyLoaded) {
            if (isVisibleToUser) {
                hiddenChanged(isVisibleToUser, true)
            }
        }
        isCallResume = true
        // If setUserVisibleHint has not been called since the view was created, visibility is
        // taken from isHidden instead.
        if (!isCallUserVisibleHint) {
            isVisibleToUser = !isHidden
        }
        judgeLazyInit()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        isCallUserVisibleHint = true
        judgeLazyInit()
        if (isLazyLoaded) {
            hiddenChanged(isVisibleToUser, false)
        }
    }

    open fun lazyInit() {

    }

    open fun hiddenChanged(isVisibleToUser: Boolean, isOnResume: Boolean) {

    }
}
