/*
 * Installs itself as the process-wide default uncaught-exception handler, writes a crash report
 * file and then passes the exception on to the handler that was installed before it. init must be
 * called first, because it stores the Context used to read package info and captures the previous
 * handler. On each uncaught exception, uncaughtException calls handleException. That method fills
 * the shared infoMap with time, SDK and version fields, then has saveCrashInfo2File join those
 * key=value lines with the stack traces and write them under UIFileHelper.crashFolderPath.
 */
package com.cynevex.jdfastjdc.crash

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.cynevex.jdfastjdc.utils.ui.UIFileHelper
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashHelper : Thread.UncaughtExceptionHandler {

    /**
     * Stays null until init runs. collectDeviceInfo dereferences it with !!, so a null context
     * throws inside the try, is caught, and leaves infoMap unchanged.
     */
    private var mContext: Context? = null
    /**
     * Handler that was the default before init replaced it; uncaughtException forwards to it so
     * that the usual crash handling still follows the report.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Shared across crashes and never cleared: each collectDeviceInfo call overwrites the same
     * keys, so a failed collection keeps the values from an earlier one.
     */
    private val infoMap = HashMap<String, String>()

    private fun collectDeviceInfo(ctx: Context?) {
        try {
            val pi = ctx!!.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName = pi.versionName
                val sdk = Build.VERSION.SDK_INT
                // longVersionCode exists only from API 28 (P); older devices fall back to the int
                // versionCode.
                val versionCode = if (sdk >= Build.VERSION_CODES.P) pi.longVersionCode else pi.versionCode
                val packageName = pi.packageName
                val ds = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val formatDate = ds.format(Date())
                infoMap["time"] = formatDate
                infoMap["buildType"] = "release"
                infoMap["sdk"] = sdk.toString()
                infoMap["applicationId"] = "com.cynevex.jdfastjdc"
                infoMap["versionName"] = versionName
                infoMap["versionCode"] = versionCode.toString()
                infoMap["packageName"] = packageName
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here also skips the Build field loop below.
            return
        }
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            field.setAccessible(true)
        }
    }

    private fun handleException(e: Throwable): Boolean {
        collectDeviceInfo(mContext)
        saveCrashInfo2File(e)
        return true
    }

    /**
     * Synchronized on the instance, so crashes on two threads write their reports one after the
     * other rather than interleaved.
     */
    @Synchronized
    private fun saveCrashInfo2File(e: Throwable): String {
        val sb = StringBuffer()
        for ((key, value) in infoMap) {
            val string = ("$key=$value" + "\n")
            sb.append(string)
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        e.printStackTrace(printWriter)
        // After the top-level trace, each cause is printed on its own, following getCause until it
        // returns null.
        var cause = e.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        sb.append(writer.toString())
        val timestamp = System.currentTimeMillis()
        val time = SimpleDateFormat("yy-MM-dd", Locale.CHINA).format(timestamp)
        val filePath = UIFileHelper.crashFolderPath
        // Name shape: "Crash-", then the yy-MM-dd day, a dash, the epoch milliseconds and "log",
        // so two crashes on the same day still get distinct names.
        val fileName = "Crash-" + time + "—" + timestamp + "log"
        try {
            // A file is written only when external storage is mounted; otherwise nothing is saved,
            // but the name is still returned.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                UIFileHelper.createFolder(filePath)
                val dir = UIFileHelper.createFolder(filePath)
                val file = File(dir, fileName)
                if (!UIFileHelper.isFileExist(file.absolutePath)) {
                    file.createNewFile()
                }
                val fos = FileOutputStream(file)
                fos.write(sb.toString().toByteArray())
                fos.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return fileName
    }

    internal fun init(context: Context) {
        mContext = context
        // The current default must be read before this instance replaces it, or there would be
        // nothing to chain to.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, ex: Throwable) {
        // The report is written first because the chained default handler may end the process.
        handleException(ex)
        if (mDefaultHandler != null) {
            mDefaultHandler!!.uncaughtException(t, ex)
        }
    }

    companion object {
        val INSTNCE: CrashHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrashHelper() }
    }
}
