/*
 * Downloads files through the FileDownloader library and reports completion through a
 * caller-supplied callback. The two multi-file methods build one task per URL, tagged from 1 and
 * written to the path at the same index. They run the tasks in parallel through a queue whose
 * listener counts completions and fires the callback once every task has completed. The word
 * variant also reports its first failure to the caller and sends a feedback request for later
 * ones, using the object-wide isErrorTip flag. The single-file method attaches its listener
 * directly to one task.
 */
package com.cynevex.jdfastjdc.utils

import android.content.Context
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.net.apiService
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader

object FileDownloadUtils {

    /**
     * Shared by every call on this object: set once downloadMultiWordfile has reported an error to
     * its caller, which switches later errors to the feedback request.
     */
    var isErrorTip = false

    /**
     * 多文件下载
     */
    fun downloadMultifile(url: List<String?>, path: List<String?>, clickFun: () -> Unit) {
        // Target for the completion check; with an empty list no task runs, so the callback is
        // never called.
        val urlLength = url.size
        // path must have at least as many entries as url, since path[index] is read for each URL;
        // for example, three URLs get tags 1, 2 and 3.
        val tasks = url.mapIndexed { index, u ->
            FileDownloader.getImpl().create(u)
                .setTag(index + 1)
                .setPath(path[index])
        }
        // Counts completed tasks only; a failed task never increments it, so a single failure
        // keeps the callback from firing.
        var downloadSuc = 0
        val queue = FileDownloadQueueSet(object : FileDownloadListener() {
            override fun connected(
                task: BaseDownloadTask,
                etag: String?,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun retry(
                task: BaseDownloadTask,
                ex: Throwable,
                retryingTimes: Int,
                soFarBytes: Int
            ) {
            }

            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: BaseDownloadTask, e: Throwable) {
                e.printStackTrace()
            }

            override fun completed(task: BaseDownloadTask) {
                downloadSuc++
                if (downloadSuc == urlLength) {
                    clickFun()
                }
            }

            override fun warn(task: BaseDownloadTask) {}

            override fun blockComplete(task: BaseDownloadTask) {
            }
        })
        // Turns off progress callbacks; each task then gets one automatic retry.
        queue.disableCallbackProgressTimes()
        queue.setAutoRetryTimes(1)
        // downloadTogether runs the tasks in parallel, but nothing is downloaded until start is
        // called.
        queue.downloadTogether(tasks)
        queue.start()
        // Cleared after start so each new batch begins with no error reported.
        isErrorTip = false
    }

    /**
     * 多文件下载
     */
     fun downloadMultiWordfile(context: Context,
    url: List<String?>, path: List<String?>, clickFun: (Int) -> Unit) {
        val urlLength = url.size
        val tasks = url.mapIndexed { index, u ->
            FileDownloader.getImpl().create(u)
                .setTag(index + 1)
                .setPath(path[index])
        }
        var downloadSuc = 0
        val queue = FileDownloadQueueSet(object : FileDownloadListener() {
            override fun connected(
                task: BaseDownloadTask,
                etag: String?,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun retry(
                task: BaseDownloadTask,
                ex: Throwable,
                retryingTimes: Int,
                soFarBytes: Int
            ) {
            }

            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: BaseDownloadTask, e: Throwable) {
                // The first error since the flag was cleared calls clickFun(0) once; each later
                // error instead sends a feedback request with the user id and the failing task's
                // URL, with an empty result handler.
                if (!isErrorTip) {
                    clickFun(0)
                    isErrorTip = true
                }else{
                    apiService().getWordVoiceFeedback(LoginUtils.uid,"AAA","7",task.url).onCallback(context, null, false){

                    }
                }
            }

            // For example, with two URLs clickFun(1) runs on the second completion; 1 marks
            // success, while 0 marks the error report.
            override fun completed(task: BaseDownloadTask) {
                downloadSuc++
                if (downloadSuc == urlLength) {
                    clickFun(1)
                }
            }

            override fun warn(task: BaseDownloadTask) {}

            override fun blockComplete(task: BaseDownloadTask) {
            }
        })
        queue.disableCallbackProgressTimes()
        queue.setAutoRetryTimes(1)
        queue.downloadTogether(tasks)
        queue.start()
        isErrorTip = false
    }

    /**
     * 单文件下载
     */
    fun downloadsinglefile(url: String, path: String, clickFun: () -> Unit) {
        // A single task with no tag: clickFun runs on completion, while errors and warnings are
        // ignored after the one automatic retry.
        FileDownloader.getImpl().create(url)
            .setPath(path)
            .setListener(object : FileDownloadListener() {
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask?) {
                    clickFun()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {

                }

                override fun warn(task: BaseDownloadTask?) {

                }
            })
            .setAutoRetryTimes(1)
            .start()
    }
}
