package app.di;

import components.ActivityComponentBuilderProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Entry points the Hilt activity managers look up on the retained component. Subclasses must
 * implement all of them.
 */
public abstract class BaseActivityRetainedComponent implements ActivityComponentBuilderProvider,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
