/*
 * Declares FeedbackEntry as a final, empty subclass of RunnableHolder.Item.
 */
package app.feedback.entry;

import runnables.RunnableHolder;

public final class FeedbackEntry extends RunnableHolder.Item {

}
