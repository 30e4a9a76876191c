package app.di;

import lifecycle.ViewModelComponentBuilderProvider;
import lifecycle.ViewModelFactoryOwner;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines the entry points the activity component must expose into one type.
 */
public abstract class BaseActivityComponent implements ActivityComponent, ViewModelComponentBuilderProvider,
        ViewModelFactoryOwner, GeneratedComponent, ActivityInjector {}
