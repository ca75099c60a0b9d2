package com.cynevex.jdfastjdc.utils

/**
 * How a study card shows its word: the word, the word with its translation, the translation to
 * pick the word for, a sentence, or spoken audio with the translation.
 */
enum class WordLayout {
    NWORD,
    NWORD_TRANSLATE,
    NTRANSLATE_WORD,
    NSENTENSE,
    NSPEAK_TRANSLATE
}
