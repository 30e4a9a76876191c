/*
 * Comparator with two fixed orderings. The static helper's result is returned unchanged, so the
 * helper alone defines the ordering.
 */
package adapters;

import com.zalnenor.android.min.p6_2;
import com.smaato.sdk.core.gdpr.tcfv2.model.SortedVector;

import java.util.Comparator;

// Kind 0 compares p6_2.c_2 values through p6_2.a, otherwise Integers through SortedVector.a
public final class SortedVectorComparator implements Comparator {
    public final int kind;

    public SortedVectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Kind 0 needs p6_2.c_2 elements, and every other kind treats the elements as Integer.
        switch (this.kind) {
            case 0:
                return p6_2.a((p6_2.c_2)left, (p6_2.c_2)right);
            default:
                return SortedVector.a((Integer)left, (Integer)right);
        }
    }
}
