/*
 * Gives each caller an AppApiService obtained from RepositoryManager.
 */
package com.cynevex.jdfastjdc.net

import com.jallelin.common.ccc.net.RepositoryManager

fun apiService(): AppApiService {
    return RepositoryManager.obtainService(AppApiService::class.java)
}
