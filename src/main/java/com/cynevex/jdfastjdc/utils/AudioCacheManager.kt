package com.cynevex.jdfastjdc.utils

import com.jallelin.common.ccc.base.BaseApplication
import java.io.File

/**
 * Where downloaded audio is kept: filesDir/audio/word/<word> for a word's voices and sentences,
 * filesDir/audio/<exam> for a word book's files.
 */
class AudioCacheManager private constructor() {
    private val root: File get() = File(BaseApplication.INSTANCE.filesDir, "audio")

    fun getWordDir(word: String?): File = File(File(root, "word"), word.orEmpty()).apply { mkdirs() }

    fun getDir(exam: String?): File = File(root, exam.orEmpty()).apply { mkdirs() }

    companion object {
        private val single by lazy { AudioCacheManager() }

        @JvmStatic
        fun getInstance(): AudioCacheManager = single
    }
}
