/*
 * A three-argument composable body taking PaddingValues, a Composer and change flags, which draws
 * nothing. A null padding is rejected by checkNotNullParameter. It skips when the flags masked
 * with 81 equal 16 and the composer is skipping: flags 16 give 16, so it skips, while flags 17
 * give 17, so it runs.
 */
package app.torsalio;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PropertyCardComposableSingletons$HeaderLambda extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final PropertyCardComposableSingletons$HeaderLambda INSTANCE = new PropertyCardComposableSingletons$HeaderLambda();

    public PropertyCardComposableSingletons$HeaderLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues it = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
