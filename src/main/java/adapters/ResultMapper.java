/*
 * Function with no branch of its own for kind 0. Kind 0, like every kind except 1, falls to the
 * default branch and expects a j_2.a_2 value.
 */
package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.h0_2;
import com.zalnenor.android.min.j_2;
import com.zalnenor.android.min.ra_2;

import java.util.List;

// Kind 1 passes a List to h0_2.a, otherwise a j_2.a_2 to ra_2.a
public final class ResultMapper implements d7_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 1:
                return h0_2.a((List)value);
            default:
                return ra_2.a((j_2.a_2)value);
        }
    }
}
