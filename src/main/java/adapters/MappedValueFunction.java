package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.g2_2;
import com.zalnenor.android.min.k9_2;
import com.zalnenor.android.min.ta_2;

import java.util.List;
import java.util.Map;

// Kinds: 0 map entry value, 1 List to g2_2.a, 3 List to ta_2.c, otherwise the URL of a k9_2
public final class MappedValueFunction implements d7_2 {
    public final int kind;

    public MappedValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 2 has no case. Like every other unlisted kind, it returns the URL of a k9_2.
        switch (this.kind) {
            case 0:
                // The entry value is cast to String, so a map with other value types throws
                // ClassCastException.
                return (String)((Map.Entry)value).getValue();
            case 1:
                return g2_2.a((List)value);
            case 3:
                return ta_2.c((List)value);
            default:
                return ((k9_2)value).getUrl();
        }
    }
}
