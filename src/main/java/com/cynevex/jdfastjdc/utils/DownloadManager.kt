/*
 * start creates and starts a FileDownloader task that writes to dirPath/fileName. It passes
 * progress to the listener as a percentage, and the end of the download as a file path, or null on
 * error. The listener is read when each event arrives, so it must be set before the download
 * progresses to receive those events.
 */
package com.cynevex.jdfastjdc.utils

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/**
 * Downloads the app's update package with FileDownloader and reports its progress in percent.
 */
class DownloadManager {
    interface ProgressListener {
        fun progressChanged(progress: Int)
        fun progressCompleted(fileAbsolutePath: String?)
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    private var listener: ProgressListener? = null
    /**
     * The last started task, which pause acts on.
     */
    private var task: BaseDownloadTask? = null

    fun getInstance(): DownloadManager = instance

    fun setProgressListener(listener: ProgressListener) {
        this.listener = listener
    }

    fun start(url: String, dirPath: String, fileName: String) {
        val path = File(dirPath, fileName).absolutePath
        task = FileDownloader.getImpl().create(url).setPath(path).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                // Long arithmetic keeps large files from overflowing: 30,000,000 of 60,000,000
                // bytes gives 3,000,000,000 / 60,000,000 = 50. When the total is unknown (0 or
                // below), nothing is reported.
                if (totalBytes > 0) listener?.progressChanged((soFarBytes * 100L / totalBytes).toInt())
            }

            override fun completed(task: BaseDownloadTask) {
                // 100 is always sent just before the path.
                listener?.progressChanged(100)
                listener?.progressCompleted(task.targetFilePath)
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: BaseDownloadTask, e: Throwable) {
                // An error also arrives as progressCompleted, with null, so a null path is how the
                // listener tells that the download failed.
                listener?.progressCompleted(null)
            }

            override fun warn(task: BaseDownloadTask) {}
        })
        task?.start()
    }

    fun pause() {
        task?.pause()
    }

    companion object {
        private val instance by lazy { DownloadManager() }
    }
}
