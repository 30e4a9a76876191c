package firebase;

import firebasedeps.FirebaseAnalyticsDependencies;

/**
 * Process-wide holder of the analytics dependencies, set by App Startup.
 */
public final class DependencyHolder {
    public static FirebaseAnalyticsDependencies firebaseAnalyticsDependencies;

    private DependencyHolder() {
    }
}
