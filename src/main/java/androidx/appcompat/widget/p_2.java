package androidx.appcompat.widget;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shrinker-merged statics: {@link #k} is ViewModel.viewModelScope, {@link #d} Kotlin's closeFinally;
 * app part: the ad SDK's dependencies that App Startup sets ({@link #a}).
 */
public final class p_2 {
    public static app.di.AatDependencies a;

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
