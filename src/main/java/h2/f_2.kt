package h2

import androidx.compose.ui.geometry.Size

/**
 * Shrinker-renamed Size statics for callers that hold a Size as its packed Long (width bits high,
 * height bits low, as Compose packs it).
 */
object f_2 {
    /** Size.Unspecified, packed. */
    @JvmField
    val b: Long = 0x7FC000007FC00000L

    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    /** Size.height */
    @JvmStatic
    fun b(size: Long): Float = unpack(size).height

    /** Size.width */
    @JvmStatic
    fun d(size: Long): Float = unpack(size).width

    /** Size.times(operand) */
    @JvmStatic
    fun f(size: Long, operand: Float): Long = pack(unpack(size) * operand)

    @JvmStatic
    fun pack(size: Size): Long = if (size == Size.Unspecified) b else
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun unpack(size: Long): Size =
        Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
