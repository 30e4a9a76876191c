/*
 * Shared function that ignores its argument and returns null for any input, including null.
 */
package app.featureflags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemSelector extends Lambda implements Function1 {
    public static final NullItemSelector INSTANCE = new NullItemSelector();

    public NullItemSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
