/*
 * Returns the activity's default view-model factory on each invoke; BaseActivity uses it as the
 * factory source of the lazily created AppViewModel.
 */
package in;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
