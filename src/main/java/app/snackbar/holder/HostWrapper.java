package app.snackbar.holder;

import settings.SettingsStore;
import settings.SettingsStoreImpl;

public final class HostWrapper {

    public final SettingsStore host;

    /**
     * Takes the concrete store but exposes it only as SettingsStore.
     */
    public HostWrapper(SettingsStoreImpl host) {

        this.host = host;
    }

}
