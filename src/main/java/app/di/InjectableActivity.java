/*
 * Base activity that wires in Hilt. A lazily created ActivityComponentManager supplies the
 * generated component, and a listener added in the constructor injects fields once. onCreate
 * attaches the saved-state holder used for view models and onDestroy clears it.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt.
 */
package app.di;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import in.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Lock object that guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Declared volatile so the unlocked check in componentManager sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Read and set by ActivityContextListener; it becomes true after the first injection.
     */
    public boolean injected = false;
    /**
     * Set in onCreate only when the application supplies components; otherwise it stays null.
     */
    public SavedStateHandleHolder viewModelLifecycle;

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory over the activity component's view-model keys, falling back to the
        // default factory for view models it does not know.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Created lazily with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public InjectableActivity() {
        // Registered before onCreate. ComponentActivity dispatches context-available at the start
        // of its onCreate, so HgActivity code that runs after super.onCreate already sees injected
        // fields.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement GeneratedComponentManager; in that case
        // no holder is kept.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelLifecycle = componentManager().getSavedStateHandleHolder();
            // The creation extras are copied in only when the holder reports itself invalid.
            if (this.viewModelLifecycle.isInvalid()) {
                this.viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelLifecycle;
        // Null when onCreate skipped the holder branch.
        if (holder != null) {
            holder.clear();
        }
    }
}
