/*
 * Stateless comparator whose ordering rule is chosen by the kind. The kind must match the element
 * type being sorted, because elements of another type fail the casts.
 */
package adapters;

import com.zalnenor.android.min.s_2;
import com.zalnenor.android.min.x3_2;

import java.util.Comparator;

import model.Report;
import sorting.Ranking;

// Kinds: 0 s_2 values through x3_2.a, 1 ranking entries by rank, otherwise report attributes by key
public final class ComparatorSwitch implements Comparator {
    public final int kind;

    public ComparatorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return x3_2.a((s_2)left, (s_2)right);
            case 1:
                Ranking.Entry first = (Ranking.Entry)left;
                Ranking.Entry second = (Ranking.Entry)right;
                // Integer.compare orders ascending by rank without the overflow that subtracting
                // ranks could cause, as with a rank of Integer.MIN_VALUE against 1.
                return Integer.compare(first.source.rank, second.source.rank);
            default:
                Report.Attribute first2 = (Report.Attribute)left;
                Report.Attribute second2 = (Report.Attribute)right;
                // Attributes sort ascending by the natural order of their keys, so a null key on
                // the left throws NullPointerException.
                return first2.key().compareTo(second2.key());
        }
    }
}
