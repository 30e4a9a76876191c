/*
 * Returns the activity's ViewModelStore on each invoke; BaseActivity uses it as the store source
 * of the lazily created ActivityTracker.
 */
package in;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoreGetter extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public StoreGetter(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getViewModelStore();
    }
}
