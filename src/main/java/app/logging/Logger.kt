package app.logging

import timber.log.Timber

/** The app's error log, handed to Timber. */
object Logger {
    @JvmStatic
    fun error(throwable: Throwable) = Timber.e(throwable)
}
