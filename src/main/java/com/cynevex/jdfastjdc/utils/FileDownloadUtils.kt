package com.cynevex.jdfastjdc.utils

import android.content.Context
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.net.apiService
import z5.a_2
import z5.l_2
import z5.p_2
import z5.v_2

/**
 * Download helpers. Callers learn only of success through clickFun; a failed task never counts
 * toward it.
 */
object FileDownloadUtils {

    /**
     * Shared by all calls. downloadMultiWordfile sets it after its first error, and both queue
     * methods clear it once setup finishes.
     */
    var isErrorTip = false

    /**
     * 多文件下载
     */
    fun downloadMultifile(url: List<String?>, path: List<String?>, clickFun: () -> Unit) {
        val urlLength = url.size
        // Tags start at 1, one more than the list position. path needs at least as many entries as
        // url, or this throws IndexOutOfBoundsException.
        val tasks = url.mapIndexed { index, u ->
            v_2.g().d(u)
                .setTag(index + 1)
                .setPath(path[index])
        }
        // Counts completions across all tasks. clickFun fires only once every task has completed,
        // so an empty list or a single failure means it never fires.
        var downloadSuc = 0
        val queue = p_2(object : l_2() {
            override fun connected(
                task: a_2,
                etag: String,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
            }

            override fun progress(task: a_2, soFarBytes: Int, totalBytes: Int) {}

            override fun retry(
                task: a_2,
                ex: Throwable,
                retryingTimes: Int,
                soFarBytes: Int
            ) {
            }

            override fun pending(task: a_2, soFarBytes: Int, totalBytes: Int) {}

            override fun paused(task: a_2, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: a_2, e: Throwable) {
                e.printStackTrace()
            }

            override fun completed(task: a_2) {
                downloadSuc++
                if (downloadSuc == urlLength) {
                    clickFun()
                }
            }

            override fun warn(task: a_2) {}

            override fun blockComplete(task: a_2) {
            }
        })
        queue.b()
        queue.i(1)
        queue.e(tasks)
        queue.q()
        isErrorTip = false
    }

    /**
     * 多文件下载
     */
     fun downloadMultiWordfile(context: Context,
    url: List<String?>, path: List<String?>, clickFun: (Int) -> Unit) {
        val urlLength = url.size
        val tasks = url.mapIndexed { index, u ->
            v_2.g().d(u)
                .setTag(index + 1)
                .setPath(path[index])
        }
        var downloadSuc = 0
        val queue = p_2(object : l_2() {
            override fun connected(
                task: a_2,
                etag: String,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
            }

            override fun progress(task: a_2, soFarBytes: Int, totalBytes: Int) {}

            override fun retry(
                task: a_2,
                ex: Throwable,
                retryingTimes: Int,
                soFarBytes: Int
            ) {
            }

            override fun pending(task: a_2, soFarBytes: Int, totalBytes: Int) {}

            override fun paused(task: a_2, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: a_2, e: Throwable) {
                // Only the first error reaches the caller, as clickFun(0). Each later error sends
                // the failing task's URL to the feedback endpoint instead.
                if (!isErrorTip) {
                    clickFun(0)
                    isErrorTip = true
                }else{
                    apiService().getWordVoiceFeedback(LoginUtils.uid,"AAA","7",task.url).onCallback(context, null, false){

                    }
                }
            }

            override fun completed(task: a_2) {
                downloadSuc++
                if (downloadSuc == urlLength) {
                    // Success is reported with 1, even if an earlier error already reported 0.
                    clickFun(1)
                }
            }

            override fun warn(task: a_2) {}

            override fun blockComplete(task: a_2) {
            }
        })
        queue.b()
        queue.i(1)
        queue.e(tasks)
        queue.q()
        // Clears the one-time error notice so the next call can report its own first error.
        isErrorTip = false
    }

    /**
     * 单文件下载
     */
    fun downloadsinglefile(url: String, path: String, clickFun: () -> Unit) {
        // Errors are ignored, so clickFun runs only on successful completion.
        v_2.g().d(url)
            .setPath(path)
            .n(object : l_2() {
                override fun progress(task: a_2?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun pending(task: a_2?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun paused(task: a_2?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: a_2?) {
                    clickFun()
                }

                override fun error(task: a_2?, e: Throwable?) {

                }

                override fun warn(task: a_2?) {

                }
            })
            .H(1)
            .start()
    }
}
