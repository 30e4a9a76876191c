/*
 * Supplies the file that backs the filters preferences store: preferencesDataStoreFile resolves
 * "filters.preferences" to "datastore/filters.preferences.preferences_pb" under the app's files
 * directory.
 */
package filters2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.PreferenceDataStoreFile;

public final class FiltersPreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    public FiltersPreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "filters.preferences");
    }
}
