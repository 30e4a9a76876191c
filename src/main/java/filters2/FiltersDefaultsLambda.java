/*
 * Maps a DataStore CorruptionException to a new empty Preferences, a value that a corruption
 * handler can write in place of unreadable data.
 */
package filters2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.preferences.core.PreferencesFactory;

public final class FiltersDefaultsLambda extends Lambda implements Function1 {
    /**
     * The lambda is stateless, so a single shared instance is kept.
     */
    public static final FiltersDefaultsLambda Instance = new FiltersDefaultsLambda();

    public FiltersDefaultsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CorruptionException) obj, "it");
        return PreferencesFactory.createEmpty();
    }
}
