/*
 * Groups stateless device helpers: a setting-gated short vibration, checks for installed apps and
 * the Alipay scheme, clipboard copy with a toast, version lookup, random strings, mobile-number
 * validation and a device info map for reporting. Each method works on its own, and none shares
 * state beyond the two package-name constants.
 */
package com.cynevex.jdfastjdc.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.TextUtils
import cn.nt.lib.analytics.NTAnalytics
import com.jallelin.common.ccc.utils.DeviceUtils
import com.jallelin.common.ccc.utils.ToastUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

object PhoneUtils {

    /**
     * QQ包名
     */
    val QQ = "com.tencent.mobileqq"

    /**
     * 微信包名
     */
    val WX = "com.tencent.mm"

    /**
     * 短暂的震动
     */
    fun vibrate(context: Context) {
        // Vibration happens only when LoginUtils.isTouch() returns 1; any other value leaves the
        // device still.
        if (LoginUtils.isTouch() != 1) {
            return
        }
        // API 31 and up reach the default vibrator through VibratorManager; older devices use the
        // Vibrator service, with VibrationEffect from API 26 and the plain millisecond call below
        // that. Each path vibrates for 50 ms, at amplitude 100 of 255 where amplitude is
        // supported.
        if (Build.VERSION.SDK_INT >= 31) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator.vibrate(
                VibrationEffect.createOneShot(50, 100)
            )
        } else {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).run {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrate(VibrationEffect.createOneShot(50, 100))
                } else {
                    vibrate(50)
                }
            }
        }
    }

    /**
     * 检查支付宝是否安装
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        // True when some installed activity can handle the alipays URI, which is taken to mean
        // Alipay is installed.
        return Intent(Intent.ACTION_VIEW, uri).resolveActivity(context.packageManager) != null
    }

    /**
     * 检查app是否安装
     * @param context
     * @param url  包名
     * @return true已安装，false未安装
     */
    fun isAppInstalled(context: Context, url: String): Boolean {
        return try {
            val packageManager = context.packageManager
            // A missing package throws and gives false, and an installed but disabled app also
            // gives false.
            packageManager.getApplicationInfo(url, 0).enabled
        } catch (e: Exception) {
            false
        }
    }

    fun copytext(context: Context, text: String, tip: String) {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the primary clip with text as plain text, then shows tip as a toast.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text))
        ToastUtils.toast(tip)
    }

    /**
     * 获取版本名称
     */
    fun getVerName(context: Context): String? {
        var verName = ""
        try {
            verName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verName
    }

    /**
     * 随机生成字符串
     */
    fun getRandomString(length: Int) = (1..length)
        .map { "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz".random() }
        .joinToString("")

    /**
     * 手机号验证
     *
     * @param mobiles 参数
     * @return 验证通过返回true
     */
    fun isMobileNO(mobiles: String?): Boolean {
        // Accepts 11 digits beginning with 13x, with 15x except 154, or with 18x. For example,
        // 13812345678 matches, while 15412345678 and 12812345678 do not.
        val p: Pattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$")
        val m: Matcher = p.matcher(mobiles)
        return m.matches()
    }

    /**
     * 获取设备上报信息
     */
    fun getDeviceReportInfo(contentResolver: ContentResolver): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["platform"] = 1
        // Flags are sent as 1 or 0 ints; for example, a rooted phone gives device_root 1.
        hashMap["device_type"] = if (DeviceUtils.isTablet()) 1 else 0
        hashMap["device_root"] = if (DeviceUtils.isDeviceRooted()) 1 else 0
        hashMap["imei"] = NTAnalytics.getIMEI()
        hashMap["version"] = DeviceUtils.getSDKVersionName()
        hashMap["version_code"] = DeviceUtils.getSDKVersionCode()
        hashMap["device_model"] = DeviceUtils.getModel()
        hashMap["mac"] = ""
        hashMap["android_id"] = NTAnalytics.getAndroidId()
        hashMap["manufacturer"] = DeviceUtils.getManufacturer()
        hashMap["is_same_device"] = 0
        val abIs = DeviceUtils.getABIs()
        // Only the first ABI is reported, or null when the list is null or empty.
        hashMap["abis"] = if (abIs.isNullOrEmpty()) null else abIs[0]
        hashMap["isemulator"] = if (DeviceUtils.isEmulator()) 1 else 0
        hashMap["uniqe_id"] = DeviceUtils.getUniqueDeviceId()
        hashMap["device_name"] = DeviceUtils.getDeviceName()
        hashMap["screen_width"] = DeviceUtils.getScreenWidth()
        hashMap["screen_height"] = DeviceUtils.getScreenHeight()
        return hashMap
    }

    /**
     * 获取设备唯一标识，为空时使用 androidId
     */
    fun getIMEI(contentResolver: ContentResolver): String {
        // Falls back to the Android ID when the unique device id is null or empty.
        var imei: String? = DeviceUtils.getUniqueDeviceId()
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
        return imei!!
    }
}
