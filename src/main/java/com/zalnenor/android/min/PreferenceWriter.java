/*
 * Saves an id string and a long value under caller-chosen keys in one private preferences file. It
 * works through the application context so the timer does not keep the passed Context alive.
 */
package com.zalnenor.android.min;

import android.content.Context;

import java.util.Calendar;

public final class PreferenceWriter {
    public final EnvironmentInfo config;
    public final Context appContext;
    public final ValueSupplier<Calendar> clock;
    public final ValueSupplier<String> idSupplier;

    public PreferenceWriter(final Context context, final EnvironmentInfo config, final ValueSupplier<Calendar> clock, final ValueSupplier<String> idSupplier) {
        this.config = config;
        this.appContext = context.getApplicationContext();
        this.clock = clock;
        this.idSupplier = idSupplier;
    }

    /**
     * Writes id and value in one edit to the private "com.zalnenor.pref.aido" file, so both are
     * committed together; apply() commits asynchronously.
     */
    public final void saveKeyValue(long value, String id, String existingPrefsKey, String existingPrefsPrevKey) {
        // Mode 0 is Context.MODE_PRIVATE. existingPrefsKey receives the id string and
        // existingPrefsPrevKey receives the long, whatever those keys held before.
        appContext.getSharedPreferences("com.zalnenor.pref.aido", 0).edit()
                .putString(existingPrefsKey, id)
                .putLong(existingPrefsPrevKey, value)
                .apply();
    }
}
