package h2

import androidx.compose.ui.geometry.Offset

/**
 * Shrinker-renamed Offset statics for callers that hold an Offset as its packed Long (x bits high,
 * y bits low, as Compose packs it).
 */
object c_2 {
    /** Offset.Zero, packed. */
    @JvmField
    val b: Long = pack(Offset.Zero)

    /** Offset.x */
    @JvmStatic
    fun c(offset: Long): Float = unpack(offset).x

    /** Offset.y */
    @JvmStatic
    fun d(offset: Long): Float = unpack(offset).y

    @JvmStatic
    fun pack(offset: Offset): Long = if (offset == Offset.Unspecified) 0x7FC000007FC00000L else
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun unpack(offset: Long): Offset =
        Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
}
