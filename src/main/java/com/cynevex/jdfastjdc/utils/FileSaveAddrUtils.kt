/*
 * Resolves and prepares the app's storage folders and removes legacy media and database files.
 * Output folders are created on demand under the internal files directory, and fall back to the
 * files directory itself if creation leaves the folder missing. Cleanup starts at deletOldMedia.
 * It recursively deletes the word and scene folders under the first external media directory, when
 * present, and then the old database files.
 */
package com.cynevex.jdfastjdc.utils

import android.content.Context
import java.io.File

object FileSaveAddrUtils {

    //删除旧的媒体文件和数据库
    fun deletOldMedia(context: Context){
        deleteDirWihtFile(getOldMeidaDayliWordDir(context))
        deleteDirWihtFile(getOldMeidaSceneDir(context))

        deletOldDataBase(context)
    }
    fun deletOldDataBase(context: Context){
        // The parent of the databases directory's ".." entry is the databases directory itself, so
        // the files below resolve inside it, for example databases/NNDC.db.
        var baseFile = context.getDatabasePath("..")
        var dataRootPath = baseFile.parent

        val file = File(dataRootPath+"/NNDC.db")
        if (file.exists() && file.isFile) {
            file.delete()
        }
        // Removes cheeseLocal1.db through cheeseLocal10.db; any that are missing are skipped.
        for(i in 1..10) {
            val file = File(dataRootPath+"/cheeseLocal$i.db")
            if (file.exists() && file.isFile) {
                file.delete()
            }
        }
    }
    /**
     * Depth-first: children are removed before their directory, since a non-empty directory cannot
     * be deleted; null or missing input does nothing.
     */
    fun deleteDirWihtFile(dir: File?) {
        if (dir == null || !dir.exists() || !dir.isDirectory) return
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isFile) {
                    file.delete() // 删除所有文件
                } else if (file.isDirectory) {
                    deleteDirWihtFile(file) // 递规的方式删除文件夹
                }
            }
        }
        dir.delete()// 删除目录本身
    }
    /**
     * Returns null when there is no external media directory or the folder is absent, so deletion
     * skips it.
     */
    fun getOldMeidaDayliWordDir(context: Context): File? {
        val file = context.externalMediaDirs.firstOrNull()?.let { File(it, "word") }
        return if (file == null || !file.exists()) null else file
    }
    fun getOldMeidaSceneDir(context: Context): File? {
        val file = context.externalMediaDirs.firstOrNull()?.let { File(it, "scene") }
        return if (file == null || !file.exists()) null else file
    }

    //组合图片文件夹
    fun getGroupDirectory(context: Context): File {
        val mediaDir = context.filesDir.let {
            File(it, "group").apply { mkdirs() }
        }
        // If mkdirs fails, files go straight into filesDir.
        return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
    }

    //场景下载保存
    fun getSceneDownOutputDirectory(context: Context): File {
        val mediaDir = context.filesDir.let {
            File(File(it, "scene").apply { mkdirs() }, "bigpic").apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
    }
    fun getSceneFloorDirectory(context: Context): File {
        val mediaDir = context.filesDir.let {
            File(File(it, "scene").apply { mkdirs() }, "floor").apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
    }
    fun getSupportTeaOutputDirectory(context: Context): File {
        val mediaDir = context.filesDir.let {
            File(File(it, "tea").apply { mkdirs() }, "bigpic").apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
    }


    //单词卡保存
    fun getWordCardOutputDirectory(context: Context): File {
        val mediaDir = context.filesDir?.let { File(it, "word").apply { mkdirs() } }
        // Produces filesDir/word/bigcard, created the same way as the other output folders.
        val wordCardDir = File(mediaDir, "bigcard").apply { mkdirs() }
        return if (wordCardDir != null && wordCardDir.exists()) wordCardDir else context.filesDir
    }




    //组合图片地址
    fun getGroupImagePath(context: Context, fileName: String): String {
        val files = getGroupDirectory(context)
        // Appends .png to whatever name UrlFileNameUtils.getFileName returns, inside the group
        // folder.
        return files.absolutePath + File.separator + UrlFileNameUtils.getFileName(fileName) + ".png"
    }



}
