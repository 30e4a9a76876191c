package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import fragments.FragmentComponentProvider;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups application-level entry points, including application injection, under one type.
 */
public abstract class BaseFragmentComponent implements
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        ApplicationInjector, FragmentComponentProvider {}
