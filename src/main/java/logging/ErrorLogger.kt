package logging

import timber.log.Timber

/** Logs a caught error as an error through Timber, whose planted tree (CrashReportingTree) reports it. */
object ErrorLogger {
    fun log(error: Throwable) = Timber.e(error)
}
