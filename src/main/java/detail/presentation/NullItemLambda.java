/*
 * A shared one-argument function that ignores its input and returns null; IndexedItemLambda uses
 * it to give each index a content type.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemLambda extends Lambda implements Function1 {
    public static final NullItemLambda instance = new NullItemLambda();

    public NullItemLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
