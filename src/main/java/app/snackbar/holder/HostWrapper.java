/*
 * Holds one settings store, passed in at construction, in a public final field.
 */
package app.snackbar.holder;

import preferences2.SharedPreferencesStore;

public final class HostWrapper {

    public final SettingsStore host;

    public HostWrapper(SharedPreferencesStore host) {

        this.host = host;
    }

}
