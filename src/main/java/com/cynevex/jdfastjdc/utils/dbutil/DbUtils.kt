/*
 * Fetches SQL statements for a version from the server and runs them on the local Room database's
 * writable handle inside one transaction on an IO coroutine. The shared isExecute flag stops a
 * second batch from starting while one runs, failures are reported back to the server, and
 * onComplete is posted to the main thread afterwards.
 */
package com.cynevex.jdfastjdc.utils.dbutil

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.jallelin.common.ccc.net.onCallback
import com.cynevex.jdfastjdc.net.apiService
import com.cynevex.jdfastjdc.room.LocalDataBase
import com.cynevex.jdfastjdc.utils.LoginUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DbUtils {

    //标识是否执行中
    var isExecute = false

    /**
     * 描述: 更新数据表
     **/
    fun updateDb(
        context: Context,
        version: String,
        lifecycleScope: LifecycleCoroutineScope,
        onComplete: (() -> Unit)? = null
    ) {
        val db = LocalDataBase.getInstance(context).openHelper.writableDatabase
        apiService().updateDb(LoginUtils.uid, version).onCallback(context, isShowLoading = false, onComplet = {
            onComplete?.invoke()
        }, onSuccess = { bean ->
            val data = bean.data
            if (data == null) {
                // No data means nothing to apply, but the caller is still notified.
                onComplete?.invoke()
                return@onCallback
            }
            val sql_context = data.sql_context
            if (!isExecute) {
                isExecute = true
                lifecycleScope.launch(Dispatchers.IO) {
                    val sqlTime = System.currentTimeMillis()
                    try {
                        try {
                            // If any execSQL throws, setTransactionSuccessful is skipped, so
                            // endTransaction rolls back every earlier statement of the batch.
                            db.beginTransaction()
                            for (s in sql_context) {
                                db.execSQL(s)
                            }
                            db.setTransactionSuccessful()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                reportError(e.message, context)
                            }
                        } finally {
                            try {
                                db.endTransaction()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                //如果事务还未开启时要调用此方法，就会crash
                            }
                        }
                    } finally {
                        // Cleared in the outer finally so a failing error report cannot leave the
                        // flag set; invokeOnCompletion clears it again if the coroutine is
                        // cancelled.
                        isExecute = false
                        withContext(Dispatchers.Main) {
                            onComplete?.invoke()
                        }
                    }
                    // Only logged when no exception escapes the block.
                    Log.d("sqlTime", (System.currentTimeMillis() - sqlTime).toString())
                }.invokeOnCompletion { isExecute = false }
            }
        })
    }

    private fun reportError(message: String?, context: Context) {
        // No handlers are passed, so the report's result is ignored.
        apiService().reportDbError(LoginUtils.uid, message).onCallback(context)
    }
}
