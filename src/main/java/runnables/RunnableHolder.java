package runnables;

/** Holds the base of app.feedback.entry.FeedbackEntry, which takes nothing from it. */
public final class RunnableHolder {
    public static class Item {
    }
}
