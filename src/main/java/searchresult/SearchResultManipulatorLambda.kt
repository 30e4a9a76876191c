package searchresult

import app.config2.DateProvider
import app.remoteconfig.FeatureFlags
import ads.content.resolve.Resolver
import results.domain.SurveyCriteria
import app.session.SessionApi

class SearchResultManipulatorLambda(
    private val checker: SurveyCriteria,
    private val featureFlags: FeatureFlags,
    private val settings: Resolver,
    private val alertRepo: SessionApi,
    private val resultsSource: DateProvider
) {
    /**
     * Returns false as soon as the flag or the settings check fails; a valid key returns true
     * without calling checkResults.
     */
    suspend operator fun invoke(): Boolean {
        // First, check if the feature is turned on
        if (!featureFlags.isFeatureEnabled(4)) return false

        // If turned on, let the checker check the settings
        if (!checker.checkAppStarts(settings)) return false

        // A valid key is enough, otherwise the checker decides on the results
        return if (alertRepo.validateToken(settings.getKey()))
            true
        else
            checker.checkPastHideUntilTime(alertRepo, resultsSource)
    }
}
