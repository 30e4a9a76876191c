package androidx.appcompat.widget;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

/** Shrinker-merged statics: {@link #k} is ViewModel.viewModelScope, {@link #d} Kotlin's closeFinally. */
public final class p_2 {
    private p_2() {}

    public static CoroutineScope k(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
