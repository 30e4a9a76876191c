package nn;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Shrinker-merged statics: mutableStateOf, preferencesDataStoreFile, Modifier.alpha, collectAsState. */
public final class c_2 {
    private c_2() {}

    public static <T> MutableState<T> w(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static File y(Context context, String name) {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }

    public static Modifier b(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static <T> State<T> e(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** Flow.collectAsState(initial, context); bit 2 of defaults takes the default (empty) context. */
    public static <T> State<T> d(Flow<? extends T> flow, T initial, kotlin.coroutines.CoroutineContext context, Composer composer,
            int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial,
                (defaults & 2) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 0, 0);
    }
}
