package app.tracking.deps;

import app.viewmodel.ViewModelHolder;

/**
 * Process-wide holder of the tracking dependencies, set by the tracking App Startup initializer.
 */
public final class TrackingDependenciesHolder {
    public static ViewModelHolder trackingDependencies;

    private TrackingDependenciesHolder() {
    }
}
