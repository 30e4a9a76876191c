/*
 * Contract for submitting a rating, email and message through a suspending call with a
 * continuation.
 */
package app.feedback.repository;

import kotlin.coroutines.Continuation;

public interface FeedbackRemoteSource {
    public Object submitFeedback(Float rating, String email, String message, Continuation continuation);
}
