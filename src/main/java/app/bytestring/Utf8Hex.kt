package app.bytestring

import okio.Buffer
import okio.ByteString

internal object Utf8Hex {
    val hexDigits =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    fun codePointsToChars(
        bytes: ByteArray,
        maxCodePoints: Int,
    ): Int {
        // Counts the UTF-16 chars needed by the first |maxCodePoints| code points of |bytes|.
        //
        // Returns -1 if one of those code points is malformed UTF-8, a control character or U+FFFD.
        // If |bytes| holds fewer code points, the chars of all of them are counted.
        var byteIndex = 0
        var charCount = 0
        var codePointCount = 0

        while (byteIndex < bytes.size) {
            if (codePointCount == maxCodePoints) {
                return charCount
            }

            // Bytes are signed and shr keeps the sign, so 0x00..0x7F is b0 >= 0, and a 110xxxxx
            // byte such as 0xC3 (-61) gives -2 after shr 5.
            val b0 = bytes[byteIndex].toInt()
            when {
                b0 >= 0 -> { // 1-byte code point (ASCII)
                    byteIndex++
                    codePointCount++

                    if (!isValidUtf8CodePoint(b0.toInt())) {
                        return -1 // Invalid code point.
                    }

                    charCount++
                }
                b0 shr 5 == -2 -> { // 110xxxxx: 2-byte code point
                    if (bytes.size <= byteIndex + 1) {
                        return -1 // Underflow in multi-byte code point.
                    }

                    val b1 = bytes[byteIndex + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        return -1 // Expected 10xxxxxx.
                    }

                    // The xor with 0x0f80 cancels the sign bits and both marker prefixes; e.g. C3
                    // A9 gives 0xE9.
                    val codePoint = (b1 xor (0x0f80) xor (b0 shl 6))
                    // Overlong forms such as C0 80, which would decode to 0, are refused.
                    if (codePoint < 0x0080) {
                        return -1 // Reject 110xxxxx for 7-bit code points.
                    }

                    byteIndex += 2
                    codePointCount += 1

                    if (!isValidUtf8CodePoint(codePoint)) {
                        return -1 // Invalid code point.
                    }

                    charCount += codePoint.charCount()
                }
                b0 shr 4 == -2 -> { // 1110xxxx: 3-byte code point
                    if (bytes.size <= byteIndex + 2) {
                        return -1 // Underflow in multi-byte code point.
                    }

                    val b1 = bytes[byteIndex + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        return -1 // Expected 10xxxxxx.
                    }

                    val b2 = bytes[byteIndex + 2].toInt()
                    if (b2 and 0xc0 != 0x80) {
                        return -1 // Expected 10xxxxxx.
                    }

                    // Same masking for three bytes; e.g. E2 82 AC gives 0x20AC.
                    val codePoint = (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6) xor (b0 shl 12))
                    if (codePoint < 0x0800) {
                        return -1 // Reject 1110xxxx for 11-bit scalars.
                    }

                    if (codePoint in 0xd800..0xdfff) {
                        return -1 // Reject surrogates.
                    }

                    byteIndex += 3
                    codePointCount += 1

                    if (!isValidUtf8CodePoint(codePoint)) {
                        return -1 // Invalid code point.
                    }

                    charCount += codePoint.charCount()
                }
                b0 shr 3 == -2 -> { // 11110xxx: 4-byte code point
                    if (bytes.size <= byteIndex + 3) {
                        return -1 // Underflow in multi-byte code point.
                    }

                    val b1 = bytes[byteIndex + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        return -1 // Expected 10xxxxxx.
                    }

                    val b2 = bytes[byteIndex + 2].toInt()
                    if (b2 and 0xc0 != 0x80) {
                        return -1 // Expected 10xxxxxx.
                    }

                    val b3 = bytes[byteIndex + 3].toInt()
                    if (b3 and 0xc0 != 0x80) {
                        return -1 // Expected 10xxxxxx.
                    }

                    // E.g. F0 9F 98 80 gives 0x1F600, which counts as two chars.
                    val codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
                    if (codePoint > 0x10ffff) {
                        return -1 // Reject 0x10ffff<.
                    }

                    if (codePoint in 0xd800..0xdfff) {
                        return -1 // Reject surrogates.
                    }

                    if (codePoint < 0x010000) {
                        return -1 // Reject 11110xxx for 16-bit scalars.
                    }

                    byteIndex += 4
                    codePointCount += 1

                    if (!isValidUtf8CodePoint(codePoint)) {
                        return -1 // Invalid code point.
                    }

                    charCount += codePoint.charCount()
                }
                else -> {
                    return -1 // Unexpected code point.
                }
            }
        }

        return charCount.toInt()
    }

    internal inline fun Int.charCount(): Int {
        // Code points above U+FFFF need a surrogate pair in UTF-16.
        return if (this >= 0x10000) 2 else 1
    }

    /**
     * Only \n and \r pass among controls; tab, other C0 codes, DEL and C1 codes 0x80..0x9F are
     * refused, as is U+FFFD.
     */
    internal inline fun isValidUtf8CodePoint(codePoint: Int): Boolean =
        // validate the codepoint is not a control character.
        when (codePoint) {
            '\n'.code, '\r'.code -> true
            in 0..31 -> false
            in 127..<0xa0 -> false
            0xfffd -> false // replacement char.
            else -> true
        }

    internal inline fun writeByteStringRange(
        byteString: ByteString,
        buffer: Buffer,
        offset: Int,
        byteCount: Int,
    ) {
        buffer.write(byteString.e(), offset, byteCount)
    }

    /**
     * Both letter cases are accepted; any other char throws.
     */
    internal fun decodeHexDigit(c: Char): Int =
        when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
}
