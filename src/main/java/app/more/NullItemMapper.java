/*
 * One-argument function that ignores its input and always returns null; IndexedItemMapper uses it
 * as its mapper.
 */
package app.more;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullItemMapper extends Lambda implements Function1 {
    public static final NullItemMapper instance = new NullItemMapper();

    public NullItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return null;
    }
}
