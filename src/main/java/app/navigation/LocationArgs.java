/*
 * Reads the parcelable stored under the "location" key of a navigation argument bundle, without
 * narrowing its type.
 */
package app.navigation;

import android.os.Bundle;

public final class LocationArgs {

    public static Object getLocation(Bundle bundle) {
        return bundle.getParcelable("location", Object.class);
    }
}
