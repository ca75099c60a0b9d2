package com.jallelin.common.ccc.base

/**
 * The consent gate: the Application parks the SDK init here until the user has agreed, and the
 * launch screens release it with setEnableInit.
 */
class PreInitSDKHelper {

    private var perInitListener: OnPreInitListener? = null

    fun setPerInitListener(listener: OnPreInitListener?) {
        perInitListener = listener
    }

    /**
     * Runs the parked init once. With nothing parked the result listener is told it failed.
     */
    fun setEnableInit(listener: OnPreInitResultListener?) {
        val parked = perInitListener
        perInitListener = null
        if (parked != null) parked.onInitIt(listener) else listener?.onFail()
    }

    interface OnPreInitListener {
        fun onInitIt(listener: OnPreInitResultListener?)
    }

    interface OnPreInitResultListener {
        fun onLoading()
        fun onSuccess()
        fun onFail()
    }

    companion object {
        val INSTANCE by lazy { PreInitSDKHelper() }
    }
}
