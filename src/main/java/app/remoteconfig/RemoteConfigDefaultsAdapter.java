/*
 * Adapts a DefaultValues holder to RemoteConfigDefaults. getDefaults reads the holder's map on
 * each call, so a replaced map is seen. Both callbacks only dereference the holder, throwing
 * NullPointerException if it is null.
 */
package app.remoteconfig;

import java.util.Map;

/**
 * Exposes a [RemoteConfigDefaults.DefaultValues] holder through the [RemoteConfigDefaults]
 * interface.
 */
public final class RemoteConfigDefaultsAdapter implements RemoteConfigDefaults {

    public final RemoteConfigDefaults.DefaultValues values;

    public RemoteConfigDefaultsAdapter(RemoteConfigDefaults.DefaultValues values) {
        this.values = values;
    }

    @Override
    public final Map<String, Object> getDefaults() {
        return (Map<String, Object>) values.values;
    }

    @Override
    public final void onFetchComplete() {
        values.getClass();
    }

    @Override
    public final void timeout() {
        values.getClass();
    }
}
