/*
 * Callbacks for one object upload: success, failure and progress (a whole percentage plus byte
 * counts) must be implemented, while start and end default to doing nothing.
 */
package com.cynevex.jdfastjdc.sdk.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

interface OnOssResponseListener {
    fun onComplete(request: PutObjectRequest?, result: PutObjectResult?)
    fun onProgress(request: PutObjectRequest, progress: Int, currentSize: Long, totalSize: Long)
    fun onFailed(request: PutObjectRequest?, clientException: ClientException?)
    fun onStart() {}
    fun onEnd() {}
}
