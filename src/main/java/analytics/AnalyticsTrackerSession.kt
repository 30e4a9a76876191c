package analytics

/** The analytics session id under the name Kotlin callers use (AnalyticsTracker.getSessionId2). */
suspend fun AnalyticsTracker.getSessionId(): Any? = getSessionId2()
