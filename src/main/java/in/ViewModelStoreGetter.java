package in;

import androidx.activity.ComponentActivity;

import dx.m_2;

import kotlin.jvm.functions.Function0;

/**
 * Gives the lazy app view model the activity's ViewModelStore, tying it to that store.
 */
public final class ViewModelStoreGetter extends m_2 implements Function0 {
    public final ComponentActivity this$0;

    public ViewModelStoreGetter(ComponentActivity activity) {
        this.this$0 = activity;
        super(0);
    }

    @Override
    public final Object invoke() {
        return this.this$0.getViewModelStore();
    }
}
