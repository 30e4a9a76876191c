package app.feedback.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.datastore.catchSafely
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SurveyLocalRepository(
    private val dataStore: DataStore<Preferences>,
) : FeedbackRepository {

    /**
     * These key names carry a "survey_" prefix and differ from the keys in
     * UserRatingLocalRepository, so the two sets cannot collide in one store.
     */
    private object PreferenceKeys {
        val ratingKey = floatPreferencesKey("survey_rating")
        val messageKey = stringPreferencesKey("survey_message")
        val emailKey = stringPreferencesKey("survey_email")
        val hideUntilTimeKey = longPreferencesKey("survey_hide_until_time")
        val cardSeenSessionsKey = stringSetPreferencesKey("survey_card_seen_sessions")
        val lastActiveSessionKey = stringPreferencesKey("survey_card_last_active_session")
    }

    /**
     * Built once; every collect subscribes to the upstream again, because the flow holds no state.
     */
    private val flow = SurveyFlow(dataStore.catchSafely())

    override suspend fun submitFeedback(
        rating: Float?,
        message: String,
        email: String?
    ) {
        // The arguments are positional, with rating passed last.
        dataStore.edit(SaveSurveyData(
            this,
            message,
            email,
            rating))
    }

    override fun observeFeedback(): Flow<FeedbackData?> = flow


    suspend fun getHideUntilTime(): Long? {
        val key = PreferenceKeys.hideUntilTimeKey
        // first() reads a single snapshot. It returns null when no time has been saved.
        return dataStore.catchSafely().first()[key]
    }

    suspend fun getSurveyCardSessions(): Set<String> {
        val key = PreferenceKeys.cardSeenSessionsKey
        // Returns an empty set when no sessions have been recorded.
        return dataStore.catchSafely().first()[key].orEmpty()
    }

    suspend fun getCurrentActiveSession(): String? {
        val key = PreferenceKeys.lastActiveSessionKey
        return dataStore.catchSafely().first()[key]
    }


    class SurveyFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<FeedbackData?> {
        override suspend fun collect(collector: FlowCollector<FeedbackData?>) {
            upstream.collect(SurveyFlowCollector(collector))
        }

        class SurveyFlowCollector(
            private val downstream: FlowCollector<FeedbackData?>
        ) : FlowCollector<Preferences> {
            /**
             * Emits a non-null value even when nothing is stored: an empty message with null email
             * and rating.
             */
            override suspend fun emit(value: Preferences) {
                downstream.emit(
                    FeedbackData(
                    message = value[PreferenceKeys.messageKey].orEmpty(),
                    email =  value[PreferenceKeys.emailKey],
                    rating = value[PreferenceKeys.ratingKey]
                )
                )
            }

        }

    }
}
