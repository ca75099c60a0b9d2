// Stand-in for the NewbieGuide library's API, which the common library carries under its own
// package and no registry serves: guides over an activity, each under a label whose showings are
// counted, so a guide shows once unless it is to show always.
package com.jallelin.common.ccc.guide

import android.app.Activity
import android.content.Context
import com.jallelin.common.ccc.guide.core.Builder

object NewbieGuide {
    internal const val PREFERENCES = "NewbieGuide"

    @JvmStatic
    fun with(activity: Activity) = Builder(activity)

    /**
     * How many times the guide of this label has shown.
     */
    @JvmStatic
    fun getLable(context: Context, label: String): Int =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(label, 0)

    /**
     * Forgets every label, so each guide shows again.
     */
    @JvmStatic
    fun reomveAllLable(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
