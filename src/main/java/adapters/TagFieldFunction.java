/*
 * Mapping function whose kind, fixed at construction, selects one of five branches. Three branches
 * pass a List to different static helpers, one reads a flag from a parsed tag response, and the
 * default calls b() on an n0_2.
 */
package adapters;

import com.zalnenor.android.min.b4_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.n0_2;
import com.zalnenor.android.min.s9_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.List;

// Kinds: 0 List to b4_2.a, 1 reporting sample flag, 2 List to l1_2.a, 3 List to s9_2.a, otherwise n0_2.b()
public final class TagFieldFunction implements d7_2 {
    public final int kind;

    public TagFieldFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return b4_2.a((List)value);
            case 1:
                // Only the sampling flag is taken from the response and returned as the Object
                // result.
                return ((Tags$GetNativeTagResponse)value).getReportingShouldSample();
            case 2:
                return l1_2.a((List)value);
            case 3:
                return s9_2.a((List)value);
            default:
                return ((n0_2)value).b();
        }
    }
}
