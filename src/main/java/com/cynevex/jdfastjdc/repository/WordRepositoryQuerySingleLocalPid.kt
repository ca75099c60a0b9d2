/*
 * Looks up the pid stored for the given word through the similar-word DAO.
 */
package com.cynevex.jdfastjdc.repository

suspend fun querySingleLocalPid(
    queryWord: WordRepository,
    question: String
): String? = queryWord.wordSimilarDao.queryPid(question)
