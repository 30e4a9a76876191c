/*
 * Holds two survey checks: one on the app-start count a resolver reports, one comparing local time
 * with session server time.
 */
package results.domain

import ads.content.resolve.Resolver
import app.config2.DateProvider
import app.session.SessionApi

class SurveyCriteria {


    suspend fun checkAppStarts(
        resolver: Resolver
    ): Boolean {

        val appStarts = resolver.resolve()

        // The survey needs at least two app starts
        return appStarts >= 2L
    }

    suspend fun checkPastHideUntilTime(
        session: SessionApi,
        dateProvider: DateProvider
    ): Boolean {

        val timeNow = dateProvider.getCurrentTimeMillis()

        val serverTime = session.getServerTime()

        // Equal times count as past, so the check passes.
        return timeNow >= serverTime
    }
}
