/*
 * Function1 that ignores its argument, null included, and always returns null; IndexedItemMapper's
 * constructor takes this type as its mapper.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemMapper extends Lambda implements Function1 {
    public static final NullItemMapper INSTANCE = new NullItemMapper();

    public NullItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
