/*
 * Two-argument callback that casts both inputs to Boolean and returns whatever p3_2.a makes of the
 * pair.
 */
package adapters;

import com.zalnenor.android.min.b7_2;
import com.zalnenor.android.min.p3_2;

// Combines two Booleans through p3_2.a
public final class BooleanCombiner implements b7_2 {
    @Override
    public final Object apply(Object value, Object other) {
        return p3_2.a((Boolean)value, (Boolean)other);
    }
}
