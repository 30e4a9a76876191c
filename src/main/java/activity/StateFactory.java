package activity;

/**
 * Tracker state the view-model component hands to ActivityTracker; its callers only check that it is set.
 */
public final class StateFactory {
}
