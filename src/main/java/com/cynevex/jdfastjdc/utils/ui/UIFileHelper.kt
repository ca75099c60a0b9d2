package com.cynevex.jdfastjdc.utils.ui

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.utils.FileSaveAddrUtils

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

object UIFileHelper {

    /**
     * 文件下载地址
     */
    private const val FILE_DOWNLOAD_FOLDER = "Download"

    /**
     * 崩溃文件夹
     */
    const val FILE_CRASH_FOLDER = "Crash"

    /**
     * 崩溃文件夹
     */
    const val FILE_CRASH_FIX_FOLDER = "CrashFix"

    /**
     * 缓存图片文件夹
     */
    const val FILE_CACHE_IMAGE_FOLDER = "cacheImage"

    /**
     * 缓存日志文件夹
     */
    const val FILE_CACHE_LOG_FOLDER = "cacheLogFile"

    /**
     * 判断文件夹是否存在，没有就创建
     * @param folderPath String?
     * @return String
     */
    fun createFolder(folderPath: String): String {
        val folder = File(folderPath)
        if (folder.exists()) {
            return folderPath
        } else {
            // mkdirs also creates missing parents. A false result is retried once, and the path is
            // returned whether or not the folder exists afterwards.
            val creatFolder = folder.mkdirs()
            if (!creatFolder) {
                folder.mkdirs()
            }
        }
        return folderPath
    }

    /**
     * 用于清空文件夹下的所有文件
     * @param dir File?
     */
    fun deleteDirWithFile(dir: File?) {
        if (dir == null || !dir.exists() || !dir.isDirectory) return
        // Files are deleted first and subfolders are emptied by the nested call, because delete()
        // removes only an empty directory.
        for (file in dir.listFiles()) {
            when {
                file.isFile -> file.delete() // 删除所有文件
                file.isDirectory -> FileSaveAddrUtils.deleteDirWihtFile(file) // 删除子文件夹
            }
        }
        dir.delete()// 删除目录本身
    }


    /**
     * 根据路径删除文件
     * @param filePaht String?
     * @return Boolean
     */
    fun deleteFile(filePaht: String?): Boolean {
        return try {
            // Returns false for blank paths, missing files, directories and any exception;
            // otherwise it returns delete()'s result.
            if (filePaht.isNullOrBlank()) return false
            val file = File(filePaht)
            if (!file.exists()) return false
            if (file.isDirectory) return false
            file.delete()
        } catch (e: Exception) {
            false
        }
    }


    /**
     * 获取本地JSON文件
     * @param fileName String
     * @param context Context?
     * @return String
     */
    fun getAssetJsonFile(fileName: String?, context: Context): String {
        val sb = StringBuilder()
        try {
            val am = context.assets
            // fileName must be non-null. A null throws NullPointerException, which the IOException
            // catch does not handle.
            BufferedReader(InputStreamReader(am.open(fileName!!))).use { br ->
                var next: String? = ""
                // readLine drops line breaks, so the lines "{" and "\"a\":1}" join as "{\"a\":1}". On
                // a read error, the text read so far is returned.
                while (br.readLine().also { next = it } != null) {
                    sb.append(next)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * 获取磁盘缓存目录
     * @param context
     * @return String?
     */
    fun getDiskCachePath(context: Context): String? {
        // The external cache is used when storage is mounted or not removable. externalCacheDir
        // can still be null, and then cacheDir is used instead.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir?.path ?: context.cacheDir.path
        } else {
            context.cacheDir.path
        }
    }

    /**
     * 获取Provide Uri
     * @param mContext Context?
     * @param mTmpFile File?
     * @return Uri?
     */
    fun getProvidePathUri(mContext: Context, mTmpFile: File?): Uri? {
        return try {
            // The authority must match a FileProvider registered for this app, or getUriForFile
            // throws and null is returned.
            FileProvider.getUriForFile(mContext, getFileProvider(), mTmpFile!!)
        } catch (e: Exception) {
            LogHelper.e("Provide Uri 出错...")
            null
        }
    }

    /**
     * 检查文件是否存在
     * @param fileName String
     * @return Boolean
     */
    fun isFileExist(fileName: String?): Boolean {
        return File(fileName).exists()
    }


    /**
     * 获取缓存日志的文件夹
     * @return String
     */
    fun geCacheLogPath(): String {
        // For a cache path "/x/cache" this gives "/x/cache/cacheLogFile/", with a trailing
        // separator.
        return "${getDiskCachePath(BaseApplication.INSTANCE)}${File.separator}$FILE_CACHE_LOG_FOLDER${File.separator}"
    }


    /**
     * 获取缓存文件夹
     * @return File?
     */
    fun getCacheDirectory(): File? {
        return BaseApplication.INSTANCE.getExternalFilesDir(null)
    }

    /**
     * 获取缓存的图片文件夹
     * @return String
     */
    fun getCacheImageFolderPath(): String {
        // getExternalFilesDir can return null when shared storage is unavailable, and then !!
        // throws.
        return "${getCacheDirectory()!!.absolutePath}${File.separator}$FILE_CACHE_IMAGE_FOLDER${File.separator}"
    }

    /**
     * 获取崩溃日志的文件夹
     * @return String
     */
    fun getCrashFixFolderPath(): String {
        return "${getCacheDirectory()!!.absolutePath}${File.separator}$FILE_CRASH_FIX_FOLDER${File.separator}"
    }

    /**
     * 获取崩溃日志的文件夹
     * @return String
     */
    fun getCrashFolderPath(): String {
        return "${getCacheDirectory()!!.absolutePath}${File.separator}$FILE_CRASH_FOLDER${File.separator}"
    }


    /**
     * 文件下载地址
     * @return String
     */
    fun getDownFolderPath(): String {
        return "${getCacheDirectory()!!.absolutePath}${File.separator}$FILE_DOWNLOAD_FOLDER${File.separator}"
    }

    /**
     * Android7.0 中文件uri 共享
     * @return String
     */
    fun getFileProvider(): String {
        // For package "com.example.app" the authority is "com.example.app.fileprovider".
        return "${UIPackageInfoHelper.getPackageName()}.fileprovider"
    }

    @get:JvmName("crashFolderPathValue") val crashFolderPath get() = getCrashFolderPath()
}
