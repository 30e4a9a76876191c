/*
 * Returns the activity's default view-model factory on each invoke; BaseActivity uses it as the
 * factory source of the lazily created ActivityTracker.
 */
package in;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProviderFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ProviderFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
