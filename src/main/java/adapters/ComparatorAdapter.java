/*
 * Comparator that delegates to a target fixed at construction and returns the delegated result's
 * sign unchanged. Kind 0 treats the target as an array of comparators, and any other kind treats
 * it as a d7_2 applied to s_2 elements.
 */
package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.p3_2;
import com.zalnenor.android.min.s_2;
import com.zalnenor.android.min.x3_2;

import java.util.Comparator;

// Kind 0 compares through an array of comparators, otherwise through a d7_2 applied to s_2 values
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object target;

    public ComparatorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return p3_2.a((Comparator[])this.target, left, right);
            default:
                return x3_2.a((d7_2)this.target, (s_2)left, (s_2)right);
        }
    }
}
