/*
 * Contract for submitting feedback through a suspending call and for observing FeedbackData as a
 * Flow.
 */
package app.feedback.repository;

import kotlin.coroutines.Continuation;

public interface FeedbackRepository {

    public Object submitFeedback(Float rating, String email, String message, Continuation continuation);

    public kotlinx.coroutines.flow.Flow<FeedbackData> observeFeedback();
}
