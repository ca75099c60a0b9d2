/*
 * Shows a centered update popup filled from a VersionBean and runs the whole update flow. Tapping
 * the button either opens the app store or, once storage permission is granted, downloads the
 * package through DownloadManager and shows progress in a round bar and a text line. A package
 * downloaded earlier, whose path is kept in SPUtils under "version_update_file_path", is installed
 * straight away when its MD5 matches apk_md5; otherwise it is deleted. A finished download is
 * checked the same way, and its path is saved before install permission is asked for. Dismissing
 * the dialog pauses the download.
 */
package com.cynevex.jdfastjdc.ui.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jallelin.common.ccc.utils.LogHelper
import com.jallelin.common.ccc.utils.NetworkUtils
import com.jallelin.common.ccc.utils.SPUtils
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.utils.ui.UIAppHelper
import com.jallelin.common.ccc.utils.ui.UIStatusBarHelper
import com.jallelin.common.ccc.xpop.core.CenterPopupView
import com.cynevex.jdfastjdc.R
import com.cynevex.jdfastjdc.net.bean.VersionBean
import com.cynevex.jdfastjdc.utils.DownloadManager
import com.cynevex.jdfastjdc.utils.UIUtils
import com.cynevex.jdfastjdc.utils.ui.UIFileHelper
import com.cynevex.jdfastjdc.utils.ui.UIPackageInfoHelper
import com.cynevex.jdfastjdc.widget.progress.RoundProgressBar
import com.valmevik.ntadsdk.utils.MD5Tool
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File

class VersionUpdateDialog(context: Context, val data: VersionBean?) : CenterPopupView(context) {

    /**
     * Built lazily, on the first tap that reaches the download or on dismiss.
     */
    private val downloadManager: DownloadManager? by lazy { DownloadManager().getInstance() }

    private fun downloadApk() {
        // Reuse a previously downloaded package if its MD5 still matches
        if (!data?.apk_md5.isNullOrBlank()) {
            // This path is only written by executInstanll, after a download passed the MD5 check.
            val filePath = SPUtils.getString("version_update_file_path", "")
            if (!filePath.isNullOrBlank()) {
                val apkMd5 = data?.apk_md5
                val fileMd5 = MD5Tool.encode(File(filePath))
                if (apkMd5?.lowercase() == fileMd5.lowercase()) {
                    LogHelper.d("md5一致: $fileMd5 == $apkMd5")
                    UIPackageInfoHelper.install(context, filePath)
                    return
                } else {
                    LogHelper.d("md5不一致: $fileMd5 == $apkMd5")
                    // The stale file and its saved key are both dropped, so a new download follows
                    // and later taps do not check this file again.
                    UIFileHelper.deleteFile(filePath)
                    SPUtils.remove("version_update_file_path")
                }
            }
        }

        if (!NetworkUtils.isConnected()) {
            ToastUtils.toast("请检查网络是否打开", R.mipmap.tanhao)
            return
        }

        // The button is hidden while downloading, which keeps the same dialog from starting a
        // second download.
        findViewById<Button>(R.id.btn_update).visibility = View.GONE
        findViewById<RoundProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE

        // This is the number of megabytes that make up one percent: packageSize divided by 100
        // through UIUtils.div with scale 2, so "25.6" gives about 0.26.
        val psize = getTowPsize(data?.package_size)

        downloadManager?.setProgressListener(object : DownloadManager.ProgressListener {
            override fun progressChanged(progress: Int) {
                LogHelper.d("down progress = $progress")
                findViewById<Button>(R.id.btn_update).visibility = View.GONE
                findViewById<RoundProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                // Small progress values are raised to 4 so the bar stays visible
                var currentProgress = progress
                // Only the bar is raised, so progress 2 draws as 4 while 0 stays empty; the text
                // below still uses the real value.
                if (currentProgress in 1..4) {
                    currentProgress = 4
                }
                findViewById<RoundProgressBar>(R.id.progressBar).setProgress(currentProgress)
                // For example, progress 50 with psize 0.26 shows about "13M/25.6M".
                findViewById<TextView>(R.id.tv_progress).text = getProgressText(progress, psize, data?.package_size)
            }

            override fun progressCompleted(fileAbsolutePath: String?) {
                executInstanll(fileAbsolutePath)
            }
        })

        // The file name joins the app name and version_name, so every version gets its own file in
        // the download folder.
        val fileName = context.getString(R.string.app_name) + data?.version_name + ".apk"
        val downloadPath = UIFileHelper.getDownFolderPath()
        downloadManager?.start(data?.package_url!!, downloadPath, fileName)
    }

    private fun executInstanll(fileAbsolutePath: String?) {
        // A null path does nothing, and the progress views stay visible.
        if (fileAbsolutePath == null) return

        if (!data?.apk_md5.isNullOrBlank()) {
            val fileMd5 = MD5Tool.encode(File(fileAbsolutePath)).lowercase()
            if (fileMd5 == data?.apk_md5?.lowercase()) {
                // The path is saved only after the MD5 matches, so downloadApk can reuse this file
                // on a later tap.
                SPUtils.put("version_update_file_path", fileAbsolutePath)
                // Here context has to be an Activity. If it is destroyed or finishing, the method
                // returns before it resets the progress views.
                if ((context as Activity).isDestroyed) {
                    return
                }

                if ((context as Activity).isFinishing) {
                    return
                }

                // Install and recoveryUI run later, from the permission callback, and only when
                // every requested permission is granted.
                requestInstallPermission {
                    UIPackageInfoHelper.install(context, fileAbsolutePath)
                    recoveryUI()
                }
            } else {
                // A file that fails the check is deleted and its path is not saved.
                ToastUtils.toast("安装包效验失败，请重新下载")
                UIFileHelper.deleteFile(fileAbsolutePath)
            }
        } else {
            // When no apk_md5 is given, the file is installed without a check and its path is not
            // saved, so the next tap downloads again.
            requestInstallPermission {
                UIPackageInfoHelper.install(context, fileAbsolutePath)
                recoveryUI()
            }
        }

        // This reset runs as soon as the permission request has been sent, not after install, so
        // the button comes back whatever the user then picks.
        findViewById<Button>(R.id.btn_update).visibility = View.VISIBLE
        findViewById<RoundProgressBar>(R.id.progressBar).setProgress(0)
        findViewById<RoundProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
    }

    private fun getProgressText(progressInt: Int, tempPsize: Double, packageSize: String?): String {
        // The downloaded amount is progress times the megabytes per percent, rounded by
        // UIUtils.getTwoDouble; the total is the raw package_size string.
        return UIUtils.getTwoDouble(progressInt * tempPsize.toFloat()).toString() + "M/" + packageSize + "M"
    }

    private fun getTowPsize(packageSize: String?): Double {
        // A null size gives 0.0, so the text then always shows 0 for the downloaded amount.
        val psize = packageSize?.toDouble() ?: 0.0
        return UIUtils.div(psize, 100.0, 2)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_progress).apply {
            visibility = View.GONE
        }
        findViewById<RoundProgressBar>(R.id.progressBar).apply {
            visibility = View.GONE
            setType(2)
        }
        findViewById<TextView>(R.id.tv_title).text = "版本更新" + data?.version_code
        findViewById<TextView>(R.id.tv_content).text = data?.describe
        // When force_update is 1 there is no close icon.
        findViewById<ImageView>(R.id.iv_close).visibility = if (data?.force_update == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btn_update).setOnClickListener { onClickUpdate() }
    }

    private fun onClickUpdate() {
        // When is_promote is 0, the user is sent to the app store and nothing is downloaded.
        if (data?.is_promote == 0) {
            UIAppHelper.jumpToAppStore(context)
            return
        }

        if (XXPermissions.isGranted(context, *Permission.Group.STORAGE)) {
            downloadApk()
        } else {
            requestStoragePermission { downloadApk() }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    private fun recoveryUI() {
        dialog?.window?.let { UIStatusBarHelper.clearFocusNotAle(it) }
    }

    private fun requestInstallPermission(action: () -> Unit) {
        // Any exception thrown while building or sending the request is only printed.
        try {
            XXPermissions.with(context)
                .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        recoveryUI()
                        // Both branches show the same toast.
                        if (never) {
                            ToastUtils.toast("请先手动打开「安装未知来源应用」权限")
                        } else {
                            ToastUtils.toast("请先手动打开「安装未知来源应用」权限")
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        recoveryUI()
                        if (all) action()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestStoragePermission(action: () -> Unit) {
        XXPermissions.with(context)
            .permission(*Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    recoveryUI()
                    if (never) {
                        ToastUtils.toast("请先打开文件读写权限后操作", R.mipmap.cha)
                    } else {
                        ToastUtils.toast("获取文件读写权限失败", R.mipmap.cha)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    recoveryUI()
                    // The action needs all storage permissions granted; a partial grant does
                    // nothing.
                    if (all) action()
                }
            })
    }

    override fun onDismiss() {
        // The download is paused, not cancelled, when the dialog closes.
        downloadManager?.pause()
        super.onDismiss()
    }
}
