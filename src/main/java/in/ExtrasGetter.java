/*
 * Supplies the activity's default view-model creation extras each time it is invoked; BaseActivity
 * passes it to the ViewModelLazy for AppViewModel.
 */
package in;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ExtrasGetter(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
