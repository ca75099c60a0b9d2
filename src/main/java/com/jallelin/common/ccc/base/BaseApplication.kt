package com.jallelin.common.ccc.base

import android.app.Application
import android.content.Context

/**
 * The app's Application base: attachBaseContext and onCreate call the four hooks in the order
 * their names give. INSTANCE is set by the subclass in initAttachBaseContext.
 */
abstract class BaseApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        initAttachBaseContext(base)
        initSOLibraryLoadConfig()
    }

    override fun onCreate() {
        super.onCreate()
        initBasicConfig()
        initThirdSDKConfig()
    }

    abstract fun initAttachBaseContext(base: Context?)

    abstract fun initSOLibraryLoadConfig()

    abstract fun initBasicConfig()

    abstract fun initThirdSDKConfig()

    companion object {
        lateinit var INSTANCE: BaseApplication
    }
}
