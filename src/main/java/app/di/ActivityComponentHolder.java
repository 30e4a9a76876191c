/*
 * Builder that Hilt's activity-component API calls to create activity components. It keeps the
 * app-wide component and the retained component it belongs to, ignores the activity passed in, and
 * builds an ActivityComponentImpl from those two parents on each build call.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentHolder implements ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentHolder(AppComponent singletonComponent, ActivityRetainedComponentImpl selfComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = selfComponent;
    }

    /**
     * The activity component takes nothing from the activity itself.
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Nothing is cached, so two build calls give two separate components that share the same
        // parents.
        return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedComponent);
    }
}
