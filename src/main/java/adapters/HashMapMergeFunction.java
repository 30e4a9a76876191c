package adapters;

import com.zalnenor.android.min.b7_2;
import com.zalnenor.android.min.p6_2;

import java.util.HashMap;

// Combines a HashMap and a p6_2.b_2 through p6_2.a
public final class HashMapMergeFunction implements b7_2 {
    @Override
    public final Object apply(Object value, Object other) {
        return p6_2.a((HashMap)value, (p6_2.b_2)other);
    }
}
