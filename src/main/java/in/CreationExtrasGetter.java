/*
 * Supplies the activity's default view-model creation extras each time it is invoked; BaseActivity
 * passes it to the ViewModelLazy for ActivityTracker.
 */
package in;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity this$0;

    public CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public final Object invoke() {
        return this.this$0.getDefaultViewModelCreationExtras();
    }
}
