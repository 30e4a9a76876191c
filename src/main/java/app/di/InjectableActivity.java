package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelProvider;

import in.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Map;

import lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import lifecycle.ViewModelComponentBuilderProvider;

import app.provider.NestedProvider;
import provider.Provider;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Base activity that creates its component manager lazily and injects itself once.
 */
public abstract class InjectableActivity extends BaseActivity implements NestedProvider {
    public final Object componentLock = new Object();
    /**
     * Declared volatile so the unlocked check in getNext sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public SavedStateHandleHolder viewModelLifecycle;

    @Override
    public final Object get() {
        // The first call here also creates the component manager.
        return getNext().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // A new builder and key map are made on each call and handed over together with the
        // default factory.
        ViewModelComponentBuilder builder = ((ViewModelComponentBuilderProvider) r0_2.A(ViewModelComponentBuilderProvider.class, this))
                .viewModelComponentBuilder();
        ViewModelComponent componentBuilder = builder.componentBuilder;
        Map viewModelKeys = builder.viewModelKeys;
        return new HiltViewModelFactory(viewModelKeys, defaultFactory, componentBuilder);
    }

    @Override
    public final ActivityComponentManager getNext() {
        // Created lazily with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check stops a thread that waited on the lock from replacing a manager
                // that was just created.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public InjectableActivity() {
        // Registered before onCreate runs, so injection can happen as soon as the context exists.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application provides no components, and viewModelLifecycle then stays
        // null.
        if (getApplication() instanceof Provider) {
            ActivityRetainedComponentManager retainedManager = getNext().d;
            ComponentActivity owner = retainedManager.a;
            this.viewModelLifecycle = new ViewModelProvider(owner,
                    new dagger.hilt.android.internal.managers.b_2(retainedManager.b))
                    .get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).e;
            // The holder comes from a ViewModel and can outlive this activity, so the extras are
            // set only when they are absent.
            if (this.viewModelLifecycle.a == null) {
                this.viewModelLifecycle.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelLifecycle;
        if (holder != null) {
            // Clears the extras so the retained holder does not keep this activity's extras after
            // destroy.
            holder.a = null;
        }
    }
}
