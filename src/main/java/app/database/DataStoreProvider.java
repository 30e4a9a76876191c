package app.database;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Stateless, so INSTANCE is shared. Each invoke creates empty preferences afresh and caches nothing.
 */
public final class DataStoreProvider extends Lambda implements Function0 {
    public static final DataStoreProvider INSTANCE = new DataStoreProvider();

    public DataStoreProvider() {
        super(0);
    }

    public final Object invoke() {

        return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
    }
}
