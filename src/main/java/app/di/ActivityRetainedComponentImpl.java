package app.di;

import inject.Provider;
import app.provider2.ScopedProvider;

import lifecycle.ViewModelBuilderImpl;

import marker.ViewModelBuilder;

public final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {
    public final AppComponent singletonComponent;
    /**
     * Activity holders receive this same instance, so they all share one retained component.
     */
    public final ActivityRetainedComponentImpl selfComponent = this;
    public Provider<ViewModelBuilder> viewModelBuilderProvider;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Wrapped in ScopedProvider. The inner provider alone creates a new builder on every get.
        this.viewModelBuilderProvider = ScopedProvider.of(new ViewModelBuilderProvider<>());
    }

    @Override
    public final ActivityComponentHolder activityComponentBuilder() {
        return new ActivityComponentHolder(this.singletonComponent, this.selfComponent);
    }

    @Override
    public final ViewModelBuilder getComponent() {
        return this.viewModelBuilderProvider.get();
    }

    /**
     * Unchecked cast. If T is not a supertype of ViewModelBuilderImpl, callers get a
     * ClassCastException.
     */
    public static final class ViewModelBuilderProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new ViewModelBuilderImpl();
        }
    }
}
