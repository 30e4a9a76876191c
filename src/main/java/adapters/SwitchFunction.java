/*
 * Single-argument function that casts its input to the type its kind expects and returns the
 * delegated result. The kind is fixed at construction, so one instance handles one value type.
 */
package adapters;

import com.zalnenor.android.min.b4_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.k9_2;
import com.zalnenor.android.min.n0_2;
import com.zalnenor.android.min.ya_2;

import java.util.List;

// Kinds: 0 List to b4_2.b, 1 ya_2.a_2.a(), 2 URL of a k9_2, otherwise n0_2.b()
public final class SwitchFunction implements d7_2 {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Negative kinds and kinds above 2 all reach the n0_2 branch.
        switch (this.kind) {
            case 0:
                return b4_2.b((List)value);
            case 1:
                return ((ya_2.a_2)value).a();
            case 2:
                return ((k9_2)value).getUrl();
            default:
                return ((n0_2)value).b();
        }
    }
}
