/*
 * Function that takes one value out of its input, according to a kind fixed at construction. Each
 * call casts the input to the type that kind expects and returns the delegated result unchanged.
 */
package adapters;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.bb_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.k9_2;
import com.zalnenor.android.min.ta_2;
import com.zalnenor.android.min.w1_2;
import com.zalnenor.android.min.ya_2;

import java.util.Collection;
import java.util.List;

// Kinds: 0 Collection to bb_2.a, 1 ya_2.a_2.a(), 2 a4_2.a(), 3 visible area percentage, 4 List to ta_2.a, otherwise URL of a k9_2
public final class ValueExtractor implements d7_2 {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 5 and every other unlisted kind, negatives included, return the URL of a k9_2.
        switch (this.kind) {
            case 0:
                return bb_2.a((Collection)value);
            case 1:
                return ((ya_2.a_2)value).a();
            case 2:
                return ((a4_2)value).a();
            case 3:
                // The visible-area percentage is read straight from the w1_2 value and is not
                // scaled further here.
                return ((w1_2)value).getVisibleAreaPercentage();
            case 4:
                return ta_2.a((List)value);
            default:
                return ((k9_2)value).getUrl();
        }
    }
}
