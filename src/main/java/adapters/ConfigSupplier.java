package adapters;

import com.zalnenor.android.min.f7_2;
import com.zalnenor.android.min.o9_2;

// Supplies the result of o9_2.j()
public final class ConfigSupplier implements f7_2 {
    /**
     * Calls o9_2.j() on every get. Nothing is stored in this supplier.
     */
    @Override
    public final Object get() {
        return o9_2.j();
    }
}
