/*
 * Builds an upload client at construction from the application context, the endpoint and an STS
 * credentials provider. OssServiceManager also reads the URL and endpoint constants to build its
 * own client.
 */
package com.cynevex.jdfastjdc.sdk.oss

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.jallelin.common.ccc.base.BaseApplication

class OssWrapper {

    companion object {
        const val STS_INFO_URL: String = "https://sts.example/v1/Alists/getStsToken"
        const val OSS_ENDPOINT: String = "https://oss-cn-hangzhou.aliyuncs.com"
        const val BUCKET_NAME: String = "nl-front-log"
    }

    var mClient: OSSClient? = null

    init {
        val credentialProvider = OSSAuthCredentialsProvider(STS_INFO_URL)
        mClient = OSSClient(
            BaseApplication.INSTANCE, OSS_ENDPOINT, credentialProvider)
    }

}
