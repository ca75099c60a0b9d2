/*
 * Converts between byte arrays and hexadecimal strings, using two hex digits per byte.
 */
package com.jallelin.common.ccc.utils

import java.util.Locale

object ConvertUtils {
    fun byte2HexStr(b: ByteArray): String {
        val hs = StringBuilder()
        var stmp = ""
        for (n in b.indices) {
            // Masking with 0xFF maps negative bytes to 0–255, so -1 becomes "ff", and 10 becomes
            // "a", which is padded to "0a".
            stmp = Integer.toHexString(b[n].toInt() and 0xFF)
            hs.append(if (stmp.length % 2 == 1) "0$stmp" else stmp)
        }
        return hs.toString().uppercase(Locale.getDefault()).trim { it <= ' ' }
    }

    fun hexToByteArray(inHex: String): ByteArray {
        var inHex = inHex
        val hexlen = inHex.length
        val result: ByteArray
        // An odd length gets a leading 0, so "abc" parses as 0x0A, 0xBC.
        if (hexlen % 2 == 1) {
            inHex = "0$inHex"
            result = ByteArray(hexlen / 2 + 1)
        } else {
            result = ByteArray(hexlen / 2)
        }
        var j = 0
        var i = 0
        while (i < hexlen) {
            result[j] = hexToByte(inHex.substring(i, i + 2))
            j++
            i += 2
        }
        return result
    }

    fun hexToByte(inHex: String): Byte {
        // Throws NumberFormatException on non-hex characters.
        return Integer.parseInt(inHex, 16).toByte()
    }
}
