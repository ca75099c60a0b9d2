/*
 * Sets up app-wide services in the hooks of BaseApplication. Basic setup covers crash capture,
 * fonts, the event bus, background-music control, Retrofit and the local databases; a native
 * library and third-party SDKs are also loaded. The SDKs start in two stages. A pre-init stage
 * always runs, with data collection switched off. The full init in preInitSDK runs only after the
 * user has agreed to the privacy protocol: at once when the stored flag is true, otherwise when
 * the PreInitSDKHelper listener is triggered. Activity creation and destruction are mirrored into
 * AppManager.
 */
package com.cynevex.jdfastjdc.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.nt.lib.analytics.NTAnalytics

import com.alibaba.fastjson.JSON
import com.bytedance.hume.readapk.HumeSDK
import com.jallelin.common.ccc.app.AppManager
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.base.PreInitSDKHelper
import com.jallelin.common.ccc.utils.FontManager
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.weight.AppFrontBackHelper
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.crash.CrashHelper
import com.cynevex.jdfastjdc.crash.CrashInfoHelper
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.room.UserDataBase
import com.cynevex.jdfastjdc.sdk.RetrofitClientHelper
import com.cynevex.jdfastjdc.sdk.bugly.BuglyHelper
import com.cynevex.jdfastjdc.ui.activity.MiddleActivity
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.ui.UIFileHelper
import com.cynevex.jdfastjdc.utils.ui.UIPackageInfoHelper
import com.microquation.linkedme.android.LinkedME
import com.valmevik.ntadsdk.NTAdConfig
import com.valmevik.ntadsdk.NTAdSDK
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.umcrash.UMCrash

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import com.jeremyliao.liveeventbus.LiveEventBus

import sdkinit.SdkInitHelper

class MyApplication : BaseApplication() {
    override fun initBasicConfig() {
        //注册崩溃日志拦截器
        CrashHelper.INSTNCE.init(applicationContext)
        //初始化字体
        initAppFont()
        // INSTANCE is assigned only in initAttachBaseContext, so that hook must have run before
        // this line.
        FontManager.createInstance(INSTANCE)

        //初始化全局事件总线LiveEventBus
        LiveEventBus.config().enableLogger(false)

        // 注册背景音乐
        registerBackGroundMusic()

        //初始化Retrofit相关配置
        initRetrofitClientConfig()

        // The database getInstance results are discarded; the calls are made only for their side
        // effects.
        SdkInitHelper.init(applicationContext)
        LocalDataBase.getInstance(applicationContext)
        UserDataBase.getInstance(applicationContext)
    }

    override fun initAttachBaseContext(base: Context?) {
        INSTANCE = this
        registerActivityLifecycle(this)
    }

    override fun initSOLibraryLoadConfig() {
        // The library is loaded by name. If it is missing from the APK, this throws
        // UnsatisfiedLinkError.
        System.loadLibrary("msaoaidsec")
    }

    override fun initThirdSDKConfig() {
        // These three calls run whether or not the user has agreed. LinkedME privacy and JPush
        // collection are left off here.
        preLinkMe()
        preInitUMengSDK()

        perJPush()

        // When no consent is stored, nothing beyond pre-init starts here. The listener later runs
        // preInitSDK synchronously between onLoading and onSuccess.
        if (SPUtils.getBoolean("is_user_agree_protocol", false)) {
            //如果用户否同意隐私协议，则用户同意过，直接正常初始化
            preInitSDK()
        } else {
            //如果获取不到用户协议选择，则将初始化SDK的逻辑回调给到启动页面自行按照流程处理
            PreInitSDKHelper.INSTANCE.setPerInitListener(object : PreInitSDKHelper.OnPreInitListener {
                override fun onInitIt(listener: PreInitSDKHelper.OnPreInitResultListener?) {
                    listener?.onLoading()
                    preInitSDK()
                    listener?.onSuccess()
                }
            })
        }
    }

    private fun initAppFont() {
        // Every inflated view passes through the Calligraphy interceptor. Text uses the bundled
        // XiaolaiSC font unless a view's fontPath attribute names another.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/XiaolaiSC.otf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }

    private fun perJPush() {
        // 在用户明确同意进行个性化推荐之前，极光推送 SDK 不采集任何用户数据
        JCollectionAuth.setAuth(this, false)
    }

    /**
     * 初始化极光推送
     */
    private fun initJPushSDK() {
        // 允许JPush SDK获取设备信息，则JPush SDK极光推送，否则不启用极光推送
        JCollectionAuth.setAuth(this, true)
        // JPush debug mode is always on, while the ad and NT analytics SDKs follow
        // LogHelper.isDebugEnable().
        JPushInterface.setDebugMode(true)
        // 初始化极光 SDK
        JPushInterface.init(this)
    }

    private fun initNineTonsADSDK() {
        val builder = NTAdConfig.Builder()
        builder.appName(getString(R.string.app_name))
        builder.appVersion(UIPackageInfoHelper.versionName)
        builder.appId("YOUR_NT_AD_APP_ID")
        builder.appChannel(UIPackageInfoHelper.getUMChannel())
        builder.TTAppKey("YOUR_TT_APP_KEY")
        builder.TTMSDKAppKey("YOUR_TT_APP_KEY")
        builder.GDTAppKey("YOUR_GDT_APP_KEY")
        builder.isDebug(LogHelper.isDebugEnable())
        NTAdSDK.init(this, builder.build())
        // 泛娱乐ADSDK个性化推荐开关
        NTAdSDK.openPersonalizedRecommend(SPUtils.getBoolean("ad_privacy_recommand", true))
    }

    private fun preInitUMengSDK() {
        UMConfigure.setLogEnabled(true)
        // preInit takes the same key and channel that initUMengSDK passes to the full init.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", UIPackageInfoHelper.getUMChannel())
    }

    private fun initUMengSDK() {
        // Runs after consent only: Umeng is told the user agreed before it starts.
        UMConfigure.submitPolicyGrantResult(this, true)
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            UIPackageInfoHelper.getUMChannel(),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // 微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        // FileProvider
        PlatformConfig.setWXFileProvider("com.cynevex.jdfastjdc.fileprovider")
        // QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider(UIFileHelper.getFileProvider())
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // 友盟统计SDK还可以采集进程等信息
        UMConfigure.setProcessEvent(true)

        // A missing or empty saved uid skips profile sign-in.
        val uid = SPUtils.getString("login_data_uid", "")
        if (uid != null && uid.isNotEmpty()) {
            MobclickAgent.onProfileSignIn(uid)
        }

        // 增加自定义字段
        UMCrash.registerUMCrashCallback { JSON.toJSONString(CrashInfoHelper.INSTANCE.crashDataMap) }
    }

    /**
     * The channel given to NTAnalytics comes from XTChannel, which can differ from the Umeng
     * channel.
     */
    private fun initNTAnalyticsSDK() {
        // 设置debug模式
        NTAnalytics.setDebug(LogHelper.isDebugEnable())

        // 初始化
        // channel: 渠道
        NTAnalytics.init(this, "YOUR_NT_ANALYTICS_APP_ID", "YOUR_NT_ANALYTICS_APP_KEY", XTChannel, 0)

        // 获取渠道
        LogHelper.e("channel:  " + NTAnalytics.getChannel())
    }

    /**
     * 获取当前的渠道字符串，取不到时使用友盟渠道。
     *
     * @return channel
     */
    val XTChannel: String?
        get() {
            // A null, empty or whitespace-only Hume channel falls back to the Umeng channel.
            val channel = HumeSDK.getChannel(this)
            return if (channel.isNullOrBlank()) UIPackageInfoHelper.getUMChannel() else channel
        }

    private fun initBuglySDK() {
        BuglyHelper(this)
    }

    /**
     * 预加载LinkMe
     */
    private fun preLinkMe() {
        // This instance uses the preload key. Clipboard reading and privacy status stay off until
        // initLinkMeSDK turns privacy on.
        LinkedME.getInstance(this, "YOUR_LINKEDME_PRELOAD_KEY")
        // 禁止LinkedME SDK读取剪贴板内容
        LinkedME.getInstance().setClipboardSwitch(false)
        LinkedME.getInstance().setPrivacyStatus(false)
    }

    /**
     * 初始化LinkMe
     */
    private fun initLinkMeSDK() {
        // 表示“获得能够收集隐私数据的许可”
        LinkedME.getInstance().setPrivacyStatus(true)
        // Privacy status is switched on before getInstance is called with the full key.
        LinkedME.getInstance(this, "YOUR_LINKEDME_KEY")
        //LinkedME初始化时不立即发送请求
        LinkedME.getInstance().setImmediate(false)
        // The handle activity is given to LinkedME as MiddleActivity's class name.
        LinkedME.getInstance().setHandleActivity(MiddleActivity::class.java.name)
    }

    /**
     * This must run only after consent, because Umeng reports the grant, JPush collection is
     * allowed and LinkedME privacy is enabled here. The order is Bugly, Umeng, NT analytics, ads,
     * JPush, then LinkedME.
     */
    private fun preInitSDK() {
        LogHelper.e("Umeng Channel ID: " + UIPackageInfoHelper.getUMChannel())
        LogHelper.e("推广 Channel ID: " + XTChannel)

        initBuglySDK()
        initUMengSDK()
        initNTAnalyticsSDK()
        initNineTonsADSDK()

        // 唤醒极光 SDK
        initJPushSDK()

        // 初始化LinkedMe
        initLinkMeSDK()
    }

    private fun registerActivityLifecycle(application: Application) {
        // Each activity is added to AppManager when created and removed when destroyed. The other
        // callbacks do nothing.
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.INSTANCE.addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                AppManager.INSTANCE.removeActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
        })
    }

    /**
     * 注册App前后台监控，控制背景音乐
     */
    private fun registerBackGroundMusic() {
        // Messages are posted only while LoginUtils.isLogin is true: 1 on foreground and 0 on
        // background, both on the "bus_key_play_bg_music" key.
        AppFrontBackHelper.INSTANCE.register(this, object : AppFrontBackHelper.OnAppFrontBackListener {
            override fun onFront() {
                if (LoginUtils.isLogin) {
                    //播放背景音乐
                    LiveEventBus.get<Any>("bus_key_play_bg_music").post(1)
                }
            }

            override fun onBack() {
                if (LoginUtils.isLogin) {
                    //关闭背景音乐
                    LiveEventBus.get<Any>("bus_key_play_bg_music").post(0)
                }
            }
        })
    }

    /**
     *初始化RetrofitClient
     */
    fun initRetrofitClientConfig() {
        RetrofitClientHelper.INSTANCE.build(this)
    }
}
