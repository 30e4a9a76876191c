package app.time

/**
 * The current time in milliseconds since the epoch.
 */
object Timestamps {
    @JvmStatic
    fun current(): Long = System.currentTimeMillis()
}
