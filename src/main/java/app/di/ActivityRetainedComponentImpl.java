/*
 * Holds the app-wide component and one lazily created ActivityRetainedLifecycle, and hands out
 * activity-component builders tied to itself.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {
    public final AppComponent singletonComponent;
    /**
     * Always equals this. It is passed to each ActivityComponentHolder so that activity and
     * view-model components can reach this component.
     */
    public final ActivityRetainedComponentImpl selfComponent = this;
    public Provider<ActivityRetainedLifecycle> viewModelBuilderProvider;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Wrapped in DoubleCheck. The inner provider alone creates a new lifecycle on every get.
        this.viewModelBuilderProvider = DoubleCheck.provider(new ViewModelBuilderProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityComponentHolder activityComponentBuilder() {
        return new ActivityComponentHolder(this.singletonComponent, this.selfComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck makes every call return the instance created on the first call, so all
        // callers share one lifecycle.
        return this.viewModelBuilderProvider.get();
    }

    public static final class ViewModelBuilderProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // The cast is unchecked. The constructor uses T = ActivityRetainedLifecycle, which
            // RetainedLifecycleImpl implements.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
