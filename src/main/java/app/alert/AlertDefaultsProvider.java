/*
 * Maps a CorruptionException to an empty preferences object, so corrupted stored data resolves to
 * empty preferences rather than to the exception.
 */
package app.alert;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.datastore.core.CorruptionException;


public final class AlertDefaultsProvider extends Lambda implements Function1 {
    public static final AlertDefaultsProvider INSTANCE = new AlertDefaultsProvider();

    public AlertDefaultsProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CorruptionException it = (CorruptionException) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The exception's contents are ignored, so the result does not depend on what was
        // corrupted.
        return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
    }
}
