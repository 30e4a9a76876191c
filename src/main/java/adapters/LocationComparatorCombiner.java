/*
 * Two-argument callback that casts both inputs to android Location and returns the result of
 * x0_2.a on the pair.
 */
package adapters;

import android.location.Location;

import com.zalnenor.android.min.b7_2;
import com.zalnenor.android.min.x0_2;

// Combines two Locations through x0_2.a
public final class LocationComparatorCombiner implements b7_2 {
    @Override
    public final Object apply(Object value, Object other) {
        return x0_2.a((Location)value, (Location)other);
    }
}
