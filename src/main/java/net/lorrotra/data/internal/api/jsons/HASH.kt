/*
 * Computes the MD5 digest of a string as 32 lowercase hex characters. md5 turns the text into
 * bytes, hashes them with a MessageDigest and expands each byte into two hex digits.
 */
package net.lorrotra.data.internal.api.jsons

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object HASH {

    private const val MD5 = "MD5"

    private val DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    fun md5(text: String): String {
        val rawBytes = getRawBytes(text)
        val digest = getDigest()
        val digestInBytes = digest.digest(rawBytes)
        val hex = encodeHex(digestInBytes)
        return String(hex)
    }

    private fun getDigest(): MessageDigest {
        return try {
            MessageDigest.getInstance(MD5)
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalArgumentException(e)
        }
    }

    private fun getRawBytes(text: String): ByteArray =
        text.toByteArray()

    private fun encodeHex(data: ByteArray): CharArray {
        val l = data.size
        val out = CharArray(l shl 1)
        var i = 0
        var j = 0
        while (i < l) {
            // Infix calls group left to right, so this is (0xF0 and x) ushr 4. For byte 0xAB,
            // which is -85 as an Int, that gives 0xA0 and then 10, so digit a; the next line gives
            // b.
            out[j++] = DIGITS[0xF0 and data[i].toInt() ushr 4]
            out[j++] = DIGITS[0x0F and data[i].toInt()]
            i++
        }
        return out
    }
}
