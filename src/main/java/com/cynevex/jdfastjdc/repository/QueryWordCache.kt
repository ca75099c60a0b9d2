/*
 * Suspending callable that looks up one word in the repository's wordCacheDao and returns the
 * query result.
 */
package com.cynevex.jdfastjdc.repository

/**
 * [WordRepository.getWordDetail] 中 IO 协程体的命名实现。
 */
internal class QueryWordCache(
    private val repository: WordRepository,
    private val word: String
) {
    suspend operator fun invoke() = repository.wordCacheDao.query(word)
}
