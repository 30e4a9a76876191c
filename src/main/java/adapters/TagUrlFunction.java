/*
 * Function with three behaviours chosen by kind. Kinds other than 0 and 1, negatives included,
 * take the n0_2 branch, so a tag response passed with such a kind fails the cast instead of
 * yielding its flag.
 */
package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.k9_2;
import com.zalnenor.android.min.n0_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

// Kinds: 0 URL of a k9_2, 1 reporting sample flag, otherwise n0_2.b()
public final class TagUrlFunction implements d7_2 {
    public final int kind;

    public TagUrlFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return ((k9_2)value).getUrl();
            case 1:
                return ((Tags$GetNativeTagResponse)value).getReportingShouldSample();
            default:
                return ((n0_2)value).b();
        }
    }
}
