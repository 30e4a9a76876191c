/*
 * Single-argument function whose kind selects one of three things: a static list routine, a flag
 * read from a parsed native tag response, or a call on an n0_2.
 */
package adapters;

import com.zalnenor.android.min.b4_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.n0_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.List;

// Kinds: 0 List to b4_2.c, 1 reporting sample flag, otherwise n0_2.b()
public final class ReportingFunction implements d7_2 {
    public final int kind;

    public ReportingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return b4_2.c((List)value);
            case 1:
                // Only the sampling flag is read from the parsed response; the rest of the message
                // is ignored.
                return ((Tags$GetNativeTagResponse)value).getReportingShouldSample();
            default:
                return ((n0_2)value).b();
        }
    }
}
