package app.di;

/**
 * Carries the app-wide component and the retained component it was built from.
 */
public final class ActivityComponentHolder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentHolder(AppComponent singletonComponent, ActivityRetainedComponentImpl selfComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = selfComponent;
    }
}
