/*
 * Listener that the activity registers in its constructor. On the first context-available event it
 * marks the activity as injected and fills its fields through the generated component.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import group.swissmarketplace.realestate.HgActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // Inject only once, on the first available context
        if (!injectableActivity.injected) {
            // The flag is set before injecting, so any later context event skips the block. The
            // cast to HgActivity throws ClassCastException for any other subclass.
            injectableActivity.injected = true;
            ((ActivityInjector) injectableActivity.generatedComponent()).injectActivity((HgActivity) injectableActivity);
        }
    }
}
