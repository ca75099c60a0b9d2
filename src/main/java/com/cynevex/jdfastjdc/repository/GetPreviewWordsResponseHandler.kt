/*
 * Unwraps response.data.list and hands the list to WordRepository.getWordDetail in a coroutine on
 * the IO dispatcher, launched in the given lifecycle scope. onSuccess and onFail are only passed
 * through, so any call to them comes from getWordDetail.
 */
package com.cynevex.jdfastjdc.repository

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.jallelin.common.ccc.net.BaseBean
import com.cynevex.jdfastjdc.net.bean.PreviewWordBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordPreDataBaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [WordRepository.getPreviewWords] 中成功回调的命名实现，
 * 在 IO 线程上启动协程，并委托给 [WordRepository.getWordDetail]。
 */
internal class GetPreviewWordsResponseHandler(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val repository: WordRepository,
    private val context: Context,
    private val onSuccess: (ArrayList<WordDetailBean>, ArrayList<WordPreDataBaseBean>) -> Unit,
    private val onFail: () -> Unit
) : (BaseBean<PreviewWordBean>) -> Unit {
    override fun invoke(response: BaseBean<PreviewWordBean>) {
        val data = response.data
        // When data or its list is null, nothing is launched and neither onSuccess nor onFail is
        // called, so the caller gets no callback at all.
        if (data != null) {
            val list = data.list
            if (list != null) {
                // Runs off the main thread and is cancelled along with lifecycleScope.
                lifecycleScope.launch(Dispatchers.IO) {
                    repository.getWordDetail(
                        context,
                        list,
                        lifecycleScope,
                        onSuccess,
                        onFail
                    )
                }
            }
        }
    }
}
