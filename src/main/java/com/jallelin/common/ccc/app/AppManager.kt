/*
 * Records activities as they start and end. The stack is made on the first add, so removing before
 * then does nothing, and INSTANCE is one lazily made shared manager.
 */
package com.jallelin.common.ccc.app

import android.app.Activity
import java.util.Stack

/**
 * The stack of live activities, fed by the Application's lifecycle callbacks.
 */
class AppManager {

    var stack: Stack<Activity>? = null
        private set

    fun addActivity(activity: Activity) {
        if (stack == null) stack = Stack()
        stack!!.add(activity)
    }

    fun removeActivity(activity: Activity) {
        stack?.remove(activity)
    }

    fun finishActivity(activity: Activity) {
        removeActivity(activity)
        activity.finish()
    }

    companion object {
        val INSTANCE by lazy { AppManager() }
    }
}
