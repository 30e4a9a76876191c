package app.support

import e3.x_2
import e3.y_2

import h1.k1_2

import k3.u0_2

import m00.z1_2

import tx.m0_2

import v2.e0_2

object CoreUtils : pe.f_2 {
    @JvmField
    var holder: Holder? = null

    val pool = s2.b_2(1000)

    init {
        // Further instances are created here but not kept.
        s2.b_2(1007)
        s2.b_2(1008)
        s2.b_2(1002)
    }

    /**
     * The index is widened before the shift, so it keeps all 32 bits. For example, 3 becomes 3 shl
     * 32 = 12884901888.
     */
    fun packIndex(index: Int): Long {
        val c = q2.a_2.n
        // The index goes into the high 32 bits, the low half stays zero.
        return index.toLong() shl 32
    }

    /**
     * Start goes in the high 32 bits and end in the low 32 bits. For example, (2, 5) becomes
     * 0x0000000200000005. Both are checked to be non-negative, and masking end keeps it out of the
     * high half.
     */
    fun packRange(start: Int, end: Int): Long {
        require(start >= 0) {
            "start cannot be negative. [start: $start, end: $end]"
        }
        require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
        y_2.c
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    fun computeItemBounds(
        density: e0_2,
        itemIndex: Int,
        lastInput: u0_2,
        layoutResult: x_2?,
        isRtl: Boolean,
        textFieldWidthPx: Int,
    ): h2.d_2 {
        // Without a layout result the box falls back to h2.d_2.e.
        val box = layoutResult?.c(lastInput.b.b(itemIndex)) ?: h2.d_2.e
        val cursorWidthPx = density.j0(k1_2.b)
        val boxLeft = box.a

        // For right-to-left text the position is mirrored against the field width.
        val left: Float
        if (isRtl) {
            left = textFieldWidthPx - boxLeft - cursorWidthPx
        } else {
            left = boxLeft
        }
        // Either way the edges lie cursorWidthPx apart. With a width of 100, boxLeft 30 and a
        // cursor of 2, RTL gives 68..70 and LTR gives 30..32.
        val right = if (isRtl) textFieldWidthPx - boxLeft else cursorWidthPx + boxLeft

        return h2.d_2.a(box, left, right, 0f, 10)
    }

    /**
     * Only the first size elements are searched, and they must be ascending. A hit returns its
     * index. A miss returns the inverse of the insertion point: searching [1, 3, 5] for 4 gives
     * low = 2 and returns -3.
     */
    fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            // Unsigned shift keeps the midpoint correct even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < key) {
                low = mid + 1
            } else if (midVal <= key) {
                return mid
            } else {
                high = mid - 1
            }
        }

        return low.inv()
    }

    /**
     * Same contract as binarySearchLong, but the array comes last.
     */
    fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < key) {
                low = mid + 1
            } else if (midVal <= key) {
                return mid
            } else {
                high = mid - 1
            }
        }

        return low.inv()
    }

    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    /**
     * Both halves are clamped to 0..size. The original Long is returned untouched when nothing
     * changed. With size 10, a start of 12 is clamped to 10 and the range is repacked.
     */
    fun coerceRange(size: Int, range: Long): Long {
        y_2.c
        val start = (range shr 32).toInt().coerceIn(0, size)
        val end = y_2.c(range)
            .coerceIn(0, size)

        return if (start == (range shr 32).toInt()
            && end == y_2.c(range)
        ) {
            range
        } else {
            packRange(start, end)
        }
    }

    fun copyVector(vector: v0.q_2): v0.q_2 {
        val newVector = vector.c()
        for (i in 0 until newVector.b())
            newVector.e(vector.a(i), i)
        return newVector
    }

    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * With a null key or an empty source, the index comes back unchanged. If the key still sits at
     * index, the lookup by key is skipped. If the lookup returns -1, the old index is kept.
     */
    fun indexOfKey(index: Int, keySource: androidx.compose.foundation.lazy.layout.b_2, key: Any?): Int {
        if (key == null || keySource.a() == 0) {
            return index
        }
        if (index < keySource.a()) {
            if (key.equals(keySource.c(index))) {
                return index
            }
        }

        val newIndex = keySource.b(key)
        if (newIndex == -1) {
            return index
        }
        return newIndex
    }

    val EMPTY_INTS = IntArray(0)
    val EMPTY_LONGS = LongArray(0)
    val EMPTY_OBJECTS = Array<Any?>(0) { null }

    /**
     * Follows z1_2 wrappers recursively until a k00.b_2 is found. Any other type yields null.
     */
    fun findJob(job: k00.e_2): kx.c_2? {
        return when (job) {
            is k00.b_2 -> {
                job.b
            }

            is z1_2 -> {
                findJob(job.a)
            }

            else -> null
        }
    }

    fun qy.c_2.readSpan(offset: Int): ty.b_2 = ty.b_2.f(b(offset), a(offset))
    fun qy.c_2.readStringValue(offset: Int): ty.f_2 = ty.f_2.f(getString(offset))
    fun m0_2.isFinished(): Boolean = f() == null

    /**
     * The lead byte is at index - 1 and size - index bytes follow it. Only 0, 1 or 2 are reachable
     * from findUtf8Error. Bytes are signed, so <= -0x41 matches the "> 0xBF.toByte()" continuation
     * test below. A complete prefix returns the lead byte, with any continuation bytes XORed in at
     * bits 8 and 16. A bad prefix returns -1.
     */
    fun decodeTrailingUtf8(bytes: ByteArray, index: Int, size: Int): Int {
        // Trailing bytes only. We need to check the previous byte as well.
        val byte1 = bytes[index - 1]
        return when (size - index) {
            0 -> if (byte1 <= -0x0C) byte1.toInt() else -1
            1 ->
                if (byte1 <= -0x0C && bytes[index] <= -0x41) {
                    byte1.toInt() xor (bytes[index].toInt() shl 8)
                } else {
                    -1
                }

            2 ->
                if (byte1 <= -0x0C && bytes[index] <= -0x41 && bytes[index + 1] <= -0x41) {
                    (byte1.toInt()) xor
                        (bytes[index].toInt() shl 8) xor
                        (bytes[index + 1].toInt() shl 16)
                } else {
                    -1
                }

            else ->
                // We should never get here.
                throw AssertionError()
        }
    }

    /**
     * The previous context state is saved before the call and restored in finally, so it is
     * restored even when the block throws.
     */
    fun withCoroutineContext(
        context: tw.f_2,
        value: Any?,
        countOrElement: Any?,
        block: Function2<Any?, Any?, Any?>,
        continuation: tw.d_2<Any?>,
    ): Any? {
        val oldValue = b00.e0_2.c(context, countOrElement)
        return try {
            val frame = a00.a0_2(continuation, context)
            if (block !is vw.a_2) {
                q2.c_2.i(value, frame, block)
            } else {
                block.invoke(value, frame)
            }
        } finally {
            b00.e0_2.a(context, oldValue)
        }
    }

    /**
     * Returns 0 when bytes[startIndex, endIndex) is well-formed UTF-8, including an empty range,
     * and -1 on a malformed sequence. If the range ends mid-sequence, it returns a value built
     * from the lead byte instead.
     */
    fun findUtf8Error(bytes: ByteArray, startIndex: Int, endIndex: Int): Int {
        var index = startIndex
        // Look for ascii to eagerly skip over.
        while (index < endIndex && bytes[index] >= 0) {
            index++ // no need to mask because not < 0
        }
        // The whole range was ASCII.
        if (index >= endIndex) {
            return 0
        }
        while (index < endIndex) {
            var byte1: Byte = bytes[index++]
            if (byte1 < 0) {
                // Narrow check succeeded. We have a non-ascii byte. Consume more bytes until
                // we figure out the sequence width of this UTF-8 character.
                if (byte1 < 0xE0.toByte()) {
                    // Two byte sequence. Inline two byte check:
                    //   byte1 < (byte) 0xC2 => overlong 2 byte sequence (The start byte
                    // should be 0xC2 to 0xDF).
                    //   byte2 > (byte) 0xBF => The continuation byte has to be bound by 10,
                    // and 0xBF is the largest
                    //                          value that satisfies this (given that
                    // byte1 > 0xC2).
                    if (index >= endIndex) {
                        // Incomplete two byte sequence: the lead byte is returned.
                        return byte1.toInt()
                    }
                    if (byte1 < 0xC2.toByte() || bytes[index++] > 0xBF.toByte()) {
                        // malformed.
                        return -1
                    }
                } else if (byte1 < 0xF0.toByte()) {
                    // Two more bytes are needed. With fewer left, the partial tail is reported
                    // rather than read past endIndex.
                    if (index >= endIndex - 1) {
                        // Three byte sequence may be cut off by the end of the array.
                        return decodeTrailingUtf8(bytes, index, endIndex)
                    }
                    // Three byte sequence. Inline three byte check:
                    //   byte2 > (byte) 0xBF => The continuation bytes has to be bound by
                    // 10, and 0xBF is the
                    //                          largest value that satisfies this
                    // (byte2 should be > 0x7F)
                    //
                    //   byte1 == 0xE0 && byte2 < 0xA0 => overlong 3 byte sequence (for
                    // byte1 == 0xE0, byte2
                    //                                    should be 0xA0-0xBF.
                    //                                    Note: we do not need to check the
                    // upper bound (<= 0xBF)
                    //                                    for byte2 since if byte2 >
                    // 0xBF, it throws error
                    //                                    above.
                    //
                    //   byte1 == 0xED && byte2 >= 0xA0 => Surrogates are not valid UTF8.
                    //       (byte size of 3 and byte1 == 0xED => surrogate codepoints
                    //          between U+D800 - U+DFFF (encoded in UTF-8), byte2 should
                    //          avoid being >= 0xA0 which is within the range.)
                    val byte2 = bytes[index++]
                    if (byte2 > 0xBF.toByte() ||
                        (byte1 == 0xE0.toByte() && byte2 < 0xA0.toByte()) ||
                        (byte1 == 0xED.toByte() && byte2 >= 0xA0.toByte()) ||
                        bytes[index++] > 0xBF.toByte()
                    ) {
                        // malformed.
                        return -1
                    }
                } else {
                    // Three more bytes are needed, so shorter tails go to decodeTrailingUtf8 as
                    // well.
                    if (index >= endIndex - 2) {
                        // FourByte sequence size could be longer than the given array.
                        return decodeTrailingUtf8(bytes, index, endIndex)
                    }
                    val byte2 = bytes[index++]
                    if (byte2 > 0xBF.toByte() || // malformed byte2
                        (((byte2 + 0x70) + (byte1.toInt() shl 28)) shr 30) != 0 || // malformed byte1 and byte2
                        bytes[index++] > 0xBF.toByte() || // malformed byte3
                        bytes[index++] > 0xBF.toByte() // malformed byte4
                    ) {
                        // malformed.
                        return -1
                    }
                }
            }
        }
        return 0
    }

    /**
     * The container must be a pe.x_2, otherwise the cast throws ClassCastException.
     */
    override fun create(container: pe.c_2): Any =
        kg.d_2((container as pe.x_2).e(kg.h_2::class.java))
}
