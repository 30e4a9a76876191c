/*
 * Collects the inputs of one view-model component and passes them to ViewModelComponentImpl. The
 * app component and the activity-retained component arrive through the constructor, and the
 * SavedStateHandle and lifecycle through chained setters that each return this. build then creates
 * the component from the fields as they stand at that moment.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the per-view-model component (ViewModelComponentImpl) from both parent components and the
 * view model's SavedStateHandle.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl selfComponent) {
        this.singletonComponent = singletonComponent;
        // Every component this builder creates shares this one retained parent.
        this.activityRetainedComponent = selfComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // savedStateHandle is read only when build runs, so its setter has to be called first;
        // otherwise the new component receives null.
        return new ViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.savedStateHandle);
    }
}
