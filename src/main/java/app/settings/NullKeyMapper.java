/*
 * Function that ignores its argument and returns null; the shared INSTANCE serves as the per-item
 * mapper for the settings list.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyMapper extends Lambda implements Function1 {
    public static final NullKeyMapper INSTANCE = new NullKeyMapper();

    public NullKeyMapper() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
