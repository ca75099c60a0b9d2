/*
 * Reports when the app enters the foreground or background by counting started activities.
 * register stores one listener and adds a lazily created lifecycle callback to the Application.
 * The counter lives inside that callback object, so all registrations of one helper share it.
 * onFront fires when the count goes from 0 to 1, and onBack fires when it returns to 0.
 */
package com.jallelin.common.ccc.weight

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * description :APP前后台状态监听类
 */
class AppFrontBackHelper {

    /**
     * Holds a single listener, and each register call replaces it.
     */
    private var appFrontBackListener: OnAppFrontBackListener? = null
    private val activityLifecycleCallbacks by lazy {
        object : Application.ActivityLifecycleCallbacks {
            private var activityStartCount: Int = 0
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Post-increment compares the old value, so the first start (0, then 1) triggers
                // onFront and later starts do not.
                if (activityStartCount++ == 0) {
                    appFrontBackListener?.onFront()
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement fires onBack only when the last started activity stops. During a
                // switch between activities, the new one starts before the old one stops, so the
                // count stays above 0.
                if (--activityStartCount == 0) {
                    appFrontBackListener?.onBack()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
    }

    fun register(context: Application, appFrontBackListener: OnAppFrontBackListener) {
        this.appFrontBackListener = appFrontBackListener
        context.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    fun unRegister(context: Application) {
        // Removes the callback but keeps the stored listener and the current count.
        context.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    companion object {
        /**
         * Shared instance created on first access; the constructor stays public, and each extra
         * instance keeps its own count.
         */
        val INSTANCE by lazy {
            AppFrontBackHelper()
        }
    }

    interface OnAppFrontBackListener {
        fun onFront()
        fun onBack()
    }

}
