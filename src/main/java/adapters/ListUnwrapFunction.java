/*
 * Casts its single input to List and returns whatever l1_2.b makes of it.
 */
package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.l1_2;

import java.util.List;

// Passes a List to l1_2.b
public final class ListUnwrapFunction implements d7_2 {
    @Override
    public final Object apply(Object value) {
        return l1_2.b((List)value);
    }
}
