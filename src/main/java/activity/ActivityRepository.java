package activity;

/**
 * Repository the view-model component hands to ActivityTracker, which keeps it and calls nothing on it.
 */
public final class ActivityRepository {
}
