/*
 * Returns the activity's ViewModelStore on each invoke; BaseActivity uses it as the store source
 * of the lazily created AppViewModel.
 */
package in;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity this$0;

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public final Object invoke() {
        return this.this$0.getViewModelStore();
    }
}
