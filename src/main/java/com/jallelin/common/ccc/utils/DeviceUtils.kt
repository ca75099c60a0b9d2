/*
 * Each function forwards to one library call and returns its result unchanged, so callers depend
 * on this object rather than on the library. getDeviceName alone reads the platform's Build
 * directly.
 */
package com.jallelin.common.ccc.utils

import android.os.Build

/**
 * The device facts the app reports, read through utilcode's DeviceUtils and ScreenUtils.
 */
object DeviceUtils {
    fun getUniqueDeviceId(): String = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()

    fun isTablet() = com.blankj.utilcode.util.DeviceUtils.isTablet()

    fun isDeviceRooted() = com.blankj.utilcode.util.DeviceUtils.isDeviceRooted()

    fun isEmulator() = com.blankj.utilcode.util.DeviceUtils.isEmulator()

    fun getSDKVersionName(): String = com.blankj.utilcode.util.DeviceUtils.getSDKVersionName()

    fun getSDKVersionCode() = com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode()

    fun getModel(): String = com.blankj.utilcode.util.DeviceUtils.getModel()

    fun getManufacturer(): String = com.blankj.utilcode.util.DeviceUtils.getManufacturer()

    fun getABIs(): Array<String> = com.blankj.utilcode.util.DeviceUtils.getABIs()

    /**
     * Build.DEVICE holds the industrial design name, not the end-user name that getModel returns.
     */
    fun getDeviceName(): String = Build.DEVICE

    fun getScreenWidth() = ScreenUtils.getScreenWidth()

    fun getScreenHeight() = ScreenUtils.getScreenHeight()
}
