/*
 * Stores survey feedback, a hide-until time and survey card session ids in a Preferences
 * DataStore, and exposes the feedback as a flow. Each write passes one edit block to
 * dataStore.edit, which applies it as a single transaction. Reads take the first snapshot of the
 * catchSafely flow. Observers get every emitted snapshot mapped to FeedbackData by SurveyFlow and
 * its nested collector.
 */
package app.feedback.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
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
     * These key names identify the stored values. Renaming one leaves data saved under the old
     * name unread.
     */
    object Keys {
        @JvmField val RATING = floatPreferencesKey("survey_rating")
        @JvmField val MESSAGE = stringPreferencesKey("survey_message")
        @JvmField val EMAIL = stringPreferencesKey("survey_email")
        @JvmField val HIDE_UNTIL = longPreferencesKey("survey_hide_until_time")
        @JvmField val SURVEY_CARD_SEEN_SESSIONS = stringSetPreferencesKey("survey_card_seen_sessions")
        @JvmField val CURRENT_ACTIVE_SESSION = stringPreferencesKey("survey_card_last_active_session")
    }

    /**
     * Created once, but every collector of observeFeedback starts its own collection of this
     * upstream, so each observer receives later snapshots too.
     */
    private val flow = SurveyFlow(dataStore.catchSafely())

    override suspend fun submitFeedback(
        rating: Float?,
        email: String?,
        message: String
    ) {
        // SaveSurveyData takes the repository, email, message, then rating.
        dataStore.edit(SaveSurveyData(this, email, message, rating, null).asEdit())
    }

    suspend fun saveHideUntilTime(hideUntil: Long) {
        dataStore.edit(SaveHideUntilTime(hideUntil, null).asEdit())
    }

    suspend fun saveSurveyCardSession(sessionId: String) {
        dataStore.edit(SaveSurveyCardSession(sessionId, null).asEdit())
    }

    suspend fun clearSurveyCardSeenSessions() {
        dataStore.edit(ClearSurveyCardSeenSessions(null).asEdit())
    }

    suspend fun saveCurrentActiveSession(sessionId: String) {
        dataStore.edit(SaveCurrentActiveSession(sessionId, null).asEdit())
    }

    suspend fun clearCurrentActiveSession() {
        dataStore.edit(ClearCurrentActiveSession(null).asEdit())
    }

    /** The edit blocks are suspend lambdas of arity 2 (preferences, continuation). */
    @Suppress("UNCHECKED_CAST")
    private fun Any.asEdit() = this as suspend (MutablePreferences) -> Unit

    override fun observeFeedback(): Flow<FeedbackData?> = flow


    /**
     * Uses first(), so it returns the value at call time rather than observing changes. It returns
     * null when no hide time has been saved.
     */
    suspend fun getHideUntilTime(): Long? {
        val key = Keys.HIDE_UNTIL
        return dataStore.catchSafely().first()[key]
    }

    /**
     * A missing set comes back as an empty set, so callers do not need a null check.
     */
    suspend fun getSurveyCardSessions(): Set<String> {
        val key = Keys.SURVEY_CARD_SEEN_SESSIONS
        return dataStore.catchSafely().first()[key].orEmpty()
    }

    suspend fun getCurrentActiveSession(): String? {
        val key = Keys.CURRENT_ACTIVE_SESSION
        return dataStore.catchSafely().first()[key]
    }


    class SurveyFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<FeedbackData?> {
        /**
         * Wraps the downstream collector so each Preferences snapshot is converted before it is
         * emitted. No state is kept between snapshots.
         */
        override suspend fun collect(collector: FlowCollector<FeedbackData?>) {
            upstream.collect(SurveyFlowCollector(collector))
        }

        class SurveyFlowCollector(
            private val downstream: FlowCollector<FeedbackData?>
        ) : FlowCollector<Preferences> {
            /**
             * A missing message becomes an empty string, while a missing email or rating stays
             * null. For example, if only a rating of 4.0 is stored, this emits FeedbackData with
             * "", null and 4.0 in that order.
             */
            override suspend fun emit(value: Preferences) {
                downstream.emit(
                    FeedbackData(
                    value[Keys.MESSAGE].orEmpty(),
                    value[Keys.EMAIL],
                    value[Keys.RATING]
                )
                )
            }

        }

    }
}
