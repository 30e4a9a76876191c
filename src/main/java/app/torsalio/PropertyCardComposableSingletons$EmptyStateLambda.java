/*
 * A composable body that draws nothing. When the change flags masked with 11 equal 2 and the
 * composer reports skipping, it calls skipToGroupEnd; otherwise it returns Unit. Flags 2 give 2 &
 * 11 = 2, so the call skips, while flags 3 give 3 and it runs.
 */
package app.torsalio;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PropertyCardComposableSingletons$EmptyStateLambda extends Lambda implements Function2 {
    public static final PropertyCardComposableSingletons$EmptyStateLambda INSTANCE = new PropertyCardComposableSingletons$EmptyStateLambda();

    public PropertyCardComposableSingletons$EmptyStateLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
