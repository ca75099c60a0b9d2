/*
 * Encrypts and decrypts strings with AES in CBC mode and carries the ciphertext as hexadecimal
 * text. Both encrypt and decrypt bring the key to 16 characters with createKey and build the same
 * hard-coded IV with createIvP, so text encrypted here decrypts here only with the same key
 * string. ConvertUtils does the hex conversion in both directions. Neither public method throws:
 * empty input comes back unchanged and any failure gives null.
 */
package com.jallelin.common.ccc.utils

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * @Description: AES加密、解密
 */
object AESUtils {
    private const val AES_ALGORITHM = "AES/CBC/PKCS7Padding" // 默认的加密算法

    /**
     * Brings the string to exactly 16 characters, padding with the character '0' or cutting off
     * the rest, then takes its UTF-8 bytes; null is treated as empty and becomes sixteen '0'
     * characters.
     */
    private fun createIvP(ivStr: String?): IvParameterSpec {
        var ivStr = ivStr
        if (ivStr == null) ivStr = ""
        val blockSize = 16
        val sb = StringBuffer(blockSize)
        sb.append(ivStr)
        while (sb.length < blockSize) {
            sb.append(0)
        }
        if (sb.length > blockSize) {
            sb.setLength(blockSize)
        }
        var s: ByteArray? = null
        try {
            s = sb.toString().toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val iv = IvParameterSpec(s)
        return iv
    }

    /**
     * Same 16-character rule as createIvP, applied to the key, so only the first 16 characters of
     * a key count; for ASCII input, "abc" becomes "abc0000000000000", a 16-byte AES-128 key.
     */
    private fun createKey(keyStr: String?): SecretKeySpec {
        var keyStr = keyStr
        if (keyStr == null) keyStr = ""
        val blockSize = 16
        val sb = StringBuffer(blockSize)
        sb.append(keyStr)
        while (sb.length < blockSize) {
            sb.append(0)
        }
        if (sb.length > blockSize) {
            sb.setLength(blockSize)
        }
        var s: ByteArray? = null
        try {
            s = sb.toString().toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val key = SecretKeySpec(s, "AES")
        return key
    }

    /**
     *
     * @Title: decrypt
     * @Description: 十六进制解码 创建cipher对象 设置加密模式为解密模式 初始化向量参数 执行解密操作 创建解密的字符串
     * @param data
     * @param key
     * @return String
     */
    fun decrypt(data: String?, key: String?): String? {
        var result: String?
        if (data.isNullOrEmpty() || key.isNullOrEmpty()) {
            // A null or empty data or key skips the cipher and returns data as given, so null
            // stays null.
            result = data
        } else {
            try {
                val btp = ConvertUtils.hexToByteArray(data)
                val keyS = createKey(key)
                val cipher = Cipher.getInstance(AES_ALGORITHM)
                val viv = "55f305bc47281b07"
                // Must use the same IV as encrypt, or the decrypted first block comes out wrong.
                cipher.init(Cipher.DECRYPT_MODE, keyS, createIvP(viv))
                val minBt = cipher.doFinal(btp)
                result = String(minBt, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                // Malformed hex, a wrong key or bad padding all end up here and give null instead
                // of an exception.
                result = null
            }
        }
        return result
    }

    /**
     *
     * @Title: encrypt
     * @Description:
     * 1、首先创建并初始化Cipher对象，传入Cipher的参数为ENCRYPT_MODE和秘钥Key。
     * 2、使用初始化向量进行CBC加密。
     * 3、doFinal最终加密时，传入待加密的字节数据，返回加密后的字节数据。
     * 4、将加密后的字节转换为十六进制字符串。
     * @param data
     * @param key
     * @return String
     */
    fun encrypt(data: String?, key: String?): String? {
        var result: String?
        if (data.isNullOrEmpty() || key.isNullOrEmpty()) {
            result = data
        } else {
            try {
                val keyS = createKey(key)
                val cipher = Cipher.getInstance(AES_ALGORITHM)
                val viv = "55f305bc47281b07"
                cipher.init(Cipher.ENCRYPT_MODE, keyS, createIvP(viv))
                val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
                // The ciphertext is written as uppercase hex, which decrypt reads back through
                // hexToByteArray.
                result = ConvertUtils.byte2HexStr(encrypted)
            } catch (e: Exception) {
                e.printStackTrace()
                result = null
            }
        }
        return result
    }
}
