/*
 * Passes response.data unchanged to the callback, so null data reaches it as null, the same value
 * GetReviewListErrorHandler sends on failure.
 */
package com.cynevex.jdfastjdc.repository

import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.net.bean.ReviewVersionBean

/**
 * [WordRepository.getReviewListApi] 中成功回调的命名实现。
 */
internal class GetReviewListResponseHandler(
    private val function: (ReviewVersionBean?) -> Unit
) : (BaseBean<ReviewVersionBean>) -> Unit {
    override fun invoke(response: BaseBean<ReviewVersionBean>) {
        function(response.data)
    }
}
