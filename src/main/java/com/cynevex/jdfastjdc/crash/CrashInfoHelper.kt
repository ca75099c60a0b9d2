/*
 * Builds a fresh map of crash-report fields each time crashDataMap is read, so nothing is cached
 * and every read reflects current values. The fields are the time, a fixed build type and
 * application id, the SDK level, version and package data from UIPackageInfoHelper, the LoginUtils
 * uid and the stored nickname.
 */
package com.cynevex.jdfastjdc.crash

import android.os.Build
import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.ui.UIPackageInfoHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashInfoHelper {

    val crashDataMap: HashMap<String, String>
        get() {
            val mHashMap = HashMap<String, String>()
            val ds = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val formatDate = ds.format(Date())
            mHashMap["time"] = formatDate
            mHashMap["buildType"] = "release"
            val sdk = Build.VERSION.SDK_INT
            mHashMap["sdk"] = sdk.toString()
            mHashMap["applicationId"] = "com.cynevex.jdfastjdc"
            // The !! throws a NullPointerException from the getter if UIPackageInfoHelper has no
            // version name.
            val versionName = UIPackageInfoHelper.versionName!!
            mHashMap["versionName"] = versionName
            val versionCode = UIPackageInfoHelper.versionCode
            mHashMap["versionCode"] = versionCode.toString()
            val packageName = UIPackageInfoHelper.packageName
            mHashMap["packageName"] = packageName
            val uid = LoginUtils.uid
            mHashMap["uid"] = uid
            // An empty string is used when no nickname has been saved.
            val nickName = SPUtils.getString("sp_login_data_name", "")!!
            mHashMap["nickName"] = nickName
            return mHashMap
        }

    companion object {
        val INSTANCE: CrashInfoHelper by lazy { CrashInfoHelper() }
    }
}
