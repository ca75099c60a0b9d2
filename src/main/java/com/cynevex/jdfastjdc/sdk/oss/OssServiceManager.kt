/*
 * Uploads text logs to a storage bucket. The companion's uploadToOss writes the text to a cache
 * file, zips it, builds an object key from date, user id and time, and passes the zip to a fresh
 * manager's asyncUpload. asyncUpload calls onStart at once, then the SDK's asynchronous put
 * reports progress and ends in onComplete or onFailed, each followed by onEnd.
 */
package com.cynevex.jdfastjdc.sdk.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jallelin.common.ccc.base.BaseApplication
import com.jallelin.common.ccc.utils.LogHelper
import com.cynevex.jdfastjdc.utils.LoginUtils
import com.cynevex.jdfastjdc.utils.TimeUtils
import com.cynevex.jdfastjdc.utils.ui.UIFileHelper
import java.io.File

class OssServiceManager(context: Context) {

    companion object {
        val TAG: String? = OssServiceManager::class.simpleName
        /**
         * The callback runs only after a successful upload, and the caller is not told of
         * failures. An exception while writing or zipping the file is only printed, and no upload
         * starts.
         */
        fun uploadToOss(
            context: Context, strUpload: String, type: Int,function: ()->Unit
        ) {
            val nowDate = TimeUtils.dateToStampYMD()
            val nowTime = TimeUtils.dateToStampHMS()
            val uid = LoginUtils.getUid()
            // Type 0 gives a key like LearnLog/Android/<date>/<uid>/Learn/<time>.zip, and every
            // other type goes under Review instead.
            val fileName = if(type==0) "LearnLog/Android/$nowDate/$uid/Learn/$nowTime.zip"
            else "LearnLog/Android/$nowDate/$uid/Review/$nowTime.zip"

            UIFileHelper.createFolder(UIFileHelper.geCacheLogPath())
            val localPath = UIFileHelper.geCacheLogPath() + "$nowTime"
            try {
                val recordFile = File(localPath)
                recordFile.writeText(strUpload)
                // The zip is named by type too, so a learn and a review log of the same second
                // don't share one zip.
                val recordZip = UIFileHelper.geCacheLogPath() + "$nowTime" + "_$type.zip"
                ZipFileHelper.zipSingleFile(recordFile, recordZip)
                // A new manager, and with it a new client, is built for each upload using the
                // application context.
                OssServiceManager(context = BaseApplication.INSTANCE)
                    .asyncUpload(fileName, recordZip, object : OnOssResponseListener {
                        override fun onComplete(request: PutObjectRequest?, result: PutObjectResult?) {
                            function()
                        }

                        override fun onProgress(request: PutObjectRequest, progress: Int, currentSize: Long, totalSize: Long) {
                        }

                        override fun onFailed(request: PutObjectRequest?, clientException: ClientException?) {
                        }

                        override fun onStart() {
                            super.onStart()
                        }

                        // onEnd runs after both success and failure, so this upload's record and
                        // zip files are deleted either way.
                        override fun onEnd() {
                            recordFile.delete()
                            File(recordZip).delete()
                        }

                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var mOssWrapper: OssWrapper? = null
    var mClient: OSSClient? = null
    var mOss: OSS
    /**
     * This is the same bucket name as OssWrapper.BUCKET_NAME, but changing one does not change the
     * other.
     */
    private val mBucket = "nl-front-log"

    init {
        mClient = mOssWrapper?.mClient
    }

    /**
     * This block runs after the one above, so mClient ends up as the wrapper's client, while
     * uploads go only through mOss.
     */
    init {
        mOssWrapper = OssWrapper()
        mClient = mOssWrapper?.mClient
        // your sts server address
        val sts = OSSAuthCredentialsProvider(OssWrapper.STS_INFO_URL)
        var conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
        conf.socketTimeout = 15 * 1000 // socket超时，15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求书，5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次

        // The STS provider fetches temporary credentials from its URL rather than holding fixed
        // keys.
        mOss = OSSClient(context, OssWrapper.OSS_ENDPOINT, sts, conf)
        if (LogHelper.isDebugEnable()) {
            OSSLog.enableLog()
        }
    }

    /**
     * objectKey is the path inside the bucket and uploadFilePath is a local file. With a null
     * listener the upload still runs but nothing is reported.
     */
    fun asyncUpload(
        objectKey: String,
        uploadFilePath: String,
        responseListener: OnOssResponseListener? = null
    ) {
        // 创建上传请求
        responseListener?.onStart()
        val put = PutObjectRequest(mBucket, objectKey, uploadFilePath)

        // Asks the SDK to check the uploaded bytes against a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES)
        put.callbackParam = buildMap<String, String> { }
        put.progressCallback = OSSProgressCallback { pu, currentSize, totalSize ->
            val progress = (100 * currentSize / totalSize).toInt()
            responseListener?.onProgress(pu, progress, currentSize, totalSize)
        }

        // This returns at once, and the callbacks below fire when the put finishes or fails after
        // the configured retries.
        mOss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

            override fun onSuccess(objectRequest: PutObjectRequest?, result: PutObjectResult?) {
                responseListener?.onComplete(objectRequest, result)
                responseListener?.onEnd()
            }

            override fun onFailure(
                objectRequest: PutObjectRequest?, clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // The service exception is not passed on, so on a server-side error the listener
                // may receive a null clientException.
                responseListener?.onFailed(objectRequest, clientException)
                responseListener?.onEnd()
            }
        })
    }

}
