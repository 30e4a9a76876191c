package app.feedback.repository;

import coroutines.Continuation;

public interface FeedbackRepository {

    /**
     * Takes a Continuation, so it is called from suspending code.
     */
    public Object submitFeedback(Float rating, String email, String message, Continuation continuation);

    public zz.g_2<FeedbackData> observeFeedback();
}
