/*
 * Abstract type that joins Hilt's retained-component contract with the entry points for getting an
 * activity-component builder and the retained lifecycle. ActivityRetainedComponentImpl supplies
 * activityComponentBuilder and getActivityRetainedLifecycle.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivityRetainedComponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
