/*
 * Keeps a user rating, message and email in a Preferences DataStore and exposes them as a flow of
 * FeedbackData. Submitting runs one edit block through dataStore.edit. Observing maps every
 * preferences snapshot from the catchSafely flow through UserRatingFlow's collector.
 */
package app.feedback.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.catchSafely
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRatingLocalRepository(
    private val dataStore: DataStore<Preferences>
) : FeedbackRepository {

    /**
     * Built once, yet each collector of observeFeedback starts its own collection of this
     * upstream.
     */
    private val flow = UserRatingFlow(dataStore.catchSafely())

    /**
     * These names carry no prefix, unlike the survey keys, so this repository reads and writes
     * entries separate from SurveyLocalRepository even though both produce FeedbackData.
     */
    object PreferenceKeys {
        @JvmField val ratingKey = floatPreferencesKey("rating")
        @JvmField val messageKey = stringPreferencesKey("message")
        @JvmField val emailKey = stringPreferencesKey("email")
    }

    override suspend fun submitFeedback(
        rating: Float?,
        email: String?,
        message: String
    ) {
        // SaveSurveyData2 takes rating, message, email: the order of the keys it writes.
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(SaveSurveyData2(rating, message, email, null) as suspend (MutablePreferences) -> Unit)
    }

    override fun observeFeedback(): Flow<FeedbackData?> = flow


    class UserRatingFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<FeedbackData?> {
        override suspend fun collect(collector: FlowCollector<FeedbackData?>) {
            upstream.collect(UserRatingFlowCollector(collector))
        }

        class UserRatingFlowCollector(
            private val downstream: FlowCollector<FeedbackData?>
        ) : FlowCollector<Preferences> {
            /**
             * An unset message maps to an empty string, while an unset email or rating stays null.
             * Each snapshot maps independently, with no state carried over.
             */
            override suspend fun emit(value: Preferences) {
                downstream.emit(
                    FeedbackData(
                        value[PreferenceKeys.messageKey].orEmpty(),
                        value[PreferenceKeys.emailKey],
                        value[PreferenceKeys.ratingKey])
                )
            }

        }

    }

}
