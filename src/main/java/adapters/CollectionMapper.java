/*
 * Single-argument function whose behaviour is fixed by a kind given at construction. Each apply
 * call casts its input to the type that kind expects and returns the delegated result unchanged.
 */
package adapters;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.db_2;
import com.zalnenor.android.min.s_2;
import com.zalnenor.android.min.u2_2;
import com.zalnenor.android.min.x3_2;

import java.util.Collection;
import java.util.List;

// Kinds: 0 Collection to db_2.a, 1 a4_2.b(), 2 List to u2_2.a, otherwise s_2 to x3_2.a
public final class CollectionMapper implements d7_2 {
    public final int kind;

    public CollectionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Negative kinds and kinds above 2 all fall to the default branch, so they expect an s_2
        // value.
        switch (this.kind) {
            case 0:
                return db_2.a((Collection)value);
            case 1:
                return ((a4_2)value).b();
            case 2:
                return u2_2.a((List)value);
            default:
                return x3_2.a((s_2)value);
        }
    }
}
