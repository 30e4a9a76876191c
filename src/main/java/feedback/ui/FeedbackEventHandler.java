/*
 * Declares a callback receiving one OperationState per onEvent call.
 */
package feedback.ui;

import app.ui.state.OperationState;

public interface FeedbackEventHandler {
    void onEvent(OperationState event);
}
