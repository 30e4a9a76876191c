package adapters;

import com.zalnenor.android.min.f7_2;
import com.zalnenor.android.min.n8_2;

// Supplies the result of n8_2.a()
public final class DefaultValueSupplier implements f7_2 {
    /**
     * Calls n8_2.a() again on every get. Nothing is cached here.
     */
    @Override
    public final Object get() {
        return n8_2.a();
    }
}
