/*
 * Single-argument function that returns null for every input; idMap and INSTANCE refer to the same
 * shared object.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullMapper extends Lambda implements Function1 {
    public static final NullMapper idMap = new NullMapper();
    public static final NullMapper INSTANCE = idMap;

    public NullMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
