/*
 * Abstract type that joins three contracts: the entry point for a retained-component builder,
 * application injection through ApplicationInjector, and the messaging-service entry point.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import app.messaging.di.MessagingServiceEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragmentComponent implements
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        ApplicationInjector, MessagingServiceEntryPoint {}
