/*
 * Reads facts about the running app and other packages from PackageManager, /proc and the APK
 * channel tag, and starts the system installer for an APK file. The methods without parameters
 * read through BaseApplication.INSTANCE, so that instance must be set before they are called.
 * Lookup failures become defaults: "1.0" for the version name, 1 for the version code, false for
 * install checks and null for process names. install gets its content Uri through UIFileHelper's
 * FileProvider authority.
 */
package com.cynevex.jdfastjdc.utils.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import com.jallelin.common.ccc.base.BaseApplication
import com.tencent.vasdolly.helper.ChannelReaderUtil

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

object UIPackageInfoHelper {

    /**
     * VersionCode
     * @return String
     */
    fun getBuildVersionCode(): String {
        // For example, version name 2.3.1 gives "Build_2.3.1_1.0". The "_1.0" suffix is fixed
        // text, not the version code.
        return "Build_${getVersionName()}_1.0"
    }

    /**
     * 获取包名
     * @param context Context
     * @return String
     */
    fun getPackageName(context: Context): String {
        return context.packageName ?: ""
    }

    /**
     * 获取包名
     * @return String
     */
    fun getPackageName(): String {
        return getPackageName(BaseApplication.INSTANCE)
    }

    /**
     * 获取VersionName
     * @param context Context
     * @return String
     */
    fun getVersionName(context: Context): String? {
        val mPackMgr = context.packageManager
        try {
            // The package queried comes from getPackageName(), which uses
            // BaseApplication.INSTANCE. The passed context only supplies the PackageManager.
            val mPackInfo = mPackMgr.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS)
            // "1.0" is returned both for a null versionName and for NameNotFoundException, so the
            // String? result is never null in practice.
            return mPackInfo.versionName ?: "1.0"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "1.0"
    }

    /**
     * 获取VersionName
     * @return String
     */
    fun getVersionName(): String? {
        return getVersionName(BaseApplication.INSTANCE)
    }

    /**
     * VersionCode
     * @return Int
     */
    fun getVersionCode(): Int {
        var versionCode = 1
        val packageManager = BaseApplication.INSTANCE.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(BaseApplication.INSTANCE.packageName, 0)
            // versionCode stays 1 if the package lookup throws NameNotFoundException.
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * 安装Apk
     * @param context 上下文
     * @param apkFile 下载的APK地址
     */
    fun install(context: Context, apkFile: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        var apkUri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getProvidePathUri returns null on any failure, and the intent then carries no data
            // Uri.
            apkUri = UIFileHelper.getProvidePathUri(context, File(apkFile))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            apkUri = Uri.fromFile(File(apkFile))
        }
        intent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )
        // startActivity throws ActivityNotFoundException if no app handles this intent and type.
        context.startActivity(intent)
    }


    /**
     * UM_CHANNEL
     * @return String
     */
    fun getUMChannel(): String {
        // Reads the channel written into the APK by VasDolly. A null or blank result falls back to
        // the fixed "neice" tag.
        var umChannel = ChannelReaderUtil.getChannel(BaseApplication.INSTANCE)
        if (umChannel.isNullOrBlank()) {
            umChannel = "neice"
        }
        return umChannel
    }


    /**
     * 获取PID的进程名字
     * @param pid Int
     * @return String
     */
    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        return try {
            // cmdline holds the arguments separated by NUL characters with no newline, so readLine
            // returns them all and the loop below trims the NUL padding.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!processName.isNullOrEmpty()) {
                var s = 0
                var e = processName.length - 1
                var started = false
                while (s <= e) {
                    val c = processName[if (!started) s else e]
                    if (c.code <= 32) {
                        if (!started) {
                            ++s
                        } else {
                            --e
                        }
                    } else {
                        if (!started) {
                            started = true
                        } else {
                            break
                        }
                    }
                }
                // If every character has code <= 32, s ends at e + 1 and the result is an empty
                // string.
                processName = processName.subSequence(s, e + 1).toString()
            }
            return processName
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any Throwable, such as a missing /proc entry for that pid, yields null; the finally
            // block still closes the reader.
            null
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * 判断apk是否已安装
     * @param context Context
     * @param pkgName String?
     * @return Boolean
     */
    fun isPkgInstalled(context: Context, pkgName: String?): Boolean {
        var hasInstalled: Boolean

        try {
            val pm: PackageManager = context.packageManager
            // getPackageInfo throws NameNotFoundException for an unknown package, which the catch
            // turns into false.
            hasInstalled = pm.getPackageInfo(pkgName!!, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            hasInstalled = false
        }

        return hasInstalled
    }

    // Property forms of the getters above, as some callers read them
    @get:JvmName("versionNameValue") val versionName get() = getVersionName()
    @get:JvmName("versionCodeValue") val versionCode get() = getVersionCode()
    @get:JvmName("packageNameValue") val packageName get() = getPackageName()
}
