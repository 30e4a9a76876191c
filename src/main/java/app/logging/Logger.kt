package app.logging

import timber.log.Timber

/** The app's error log, handed to Timber. */
object Logger {
    @JvmStatic
    fun error(throwable: Throwable) = Timber.e(throwable)

    /** The log itself, as callers that go through its instance name it. */
    @JvmStatic
    val instance: Logger get() = this

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
