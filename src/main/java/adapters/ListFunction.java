package adapters;

import com.zalnenor.android.min.a3_2;
import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.ya_2;

import java.util.List;

// Kind 0 passes a List to a3_2.a, otherwise calls a() on a ya_2.a_2
public final class ListFunction implements d7_2 {
    public final int kind;

    public ListFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Every kind other than 0 expects a ya_2.a_2. A null value there throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return a3_2.a((List)value);
            default:
                return ((ya_2.a_2)value).a();
        }
    }
}
