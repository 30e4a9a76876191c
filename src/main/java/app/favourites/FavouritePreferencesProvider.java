package app.favourites;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.datastore.preferences.PreferenceDataStoreFile;

public final class FavouritePreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    public FavouritePreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Every call runs preferencesDataStoreFile again with the fixed name "favourite.preferences" and the stored
        // context.
        return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "favourite.preferences");
    }
}
