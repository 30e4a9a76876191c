package app.di;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Per-view-model component that keeps both parent components and creates nothing itself.
 */
public final class ViewModelComponentImpl implements ViewModelComponent {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl selfComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = selfComponent;
    }
}
