/*
 * Base application that owns the app-wide AppComponent through an ApplicationComponentManager. It
 * injects HgApplication's fields in onCreate, before the rest of startup runs.
 */
package app.di;

import in.BaseApplication;

import app.context.ContextHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import group.swissmarketplace.realestate.HgApplication;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableApplication extends BaseApplication implements GeneratedComponentManagerHolder {
    /**
     * The manager invokes this supplier when the component is first requested, not during field
     * initialisation.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final AppComponent get() {
            // The application context is the only state the app-wide component is built with.
            return new AppComponent(new ContextHolder(InjectableApplication.this));
        }
    });
    /**
     * Guards against injecting twice if onCreate runs more than once on this instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((HgApplication) this);
        }
        // super.onCreate runs after injection, so BaseApplication's startup sees the injected
        // fields.
        super.onCreate();
    }
}
