package com.cynevex.jdfastjdc.ui.activity

/**
 * Delegates to wordCNDao. The result is one String, or null, not a list.
 */
internal suspend fun WordSearchActivity.queryCnWords(word: String): String? {
    return wordCNDao.queryWordsByCN(word)
}
