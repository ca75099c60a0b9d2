/*
 * Suspends while wordInfoDao.queryListByTrans returns the list, or null, for the keyword.
 */
package com.cynevex.jdfastjdc.ui.activity

internal suspend fun WordSearchActivity.queryWordList(keyword: String): List<String>? {
    return wordInfoDao.queryListByTrans(keyword)
}
