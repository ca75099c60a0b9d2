package com.cynevex.jdfastjdc.utils

object StringUtils {

    fun isChinese(str: String?): Boolean {
        if (str != null) {
            for (c in str.toCharArray()) {
                if (isChineseChar(c)) return true
            }
        }
        return false
    }

    /**
     * 提取中文
     */
    fun getCN(s: String): String {
        // Keeps only characters in the CJK range, so "a中b文1" becomes "中文".
        return s.replace(Regex("[^\u4e00-\u9fa5]"),"")
    }

    /**
     * 移除字母
     */
    fun getEng(s: String): String {
        return s.replace(Regex("[a-zA-Z]"),"")
    }

    /**
     * 判断字符是否是中文字符
     *
     * @param c 字符
     * @return true表示中文字符   false表示非中文字符
     */
    fun isChineseChar(c: Char): Boolean {
        return c in '\u4E00'..'\u9fa5'
    }

    fun split(str: String, pos: Int): Float {
        val split = str.split("_")
        // For "title_14.5" with pos 1 the result is 14.5f; a pos past the last part or a
        // non-numeric part throws.
        val textSize = split[pos].toFloat()
        return textSize
    }




}
