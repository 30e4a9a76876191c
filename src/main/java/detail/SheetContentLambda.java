/*
 * A composable body that emits nothing; SheetLambdas wraps its single shared INSTANCE for the
 * bottom sheet.
 */
package detail;

import kotlin.jvm.functions.Function2;

public final class SheetContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final SheetContentLambda INSTANCE = new SheetContentLambda();

    public SheetContentLambda() {
        super(2);
    }

    // Draws nothing; only skips the group when nothing changed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skipping needs the flags masked with 0xb to equal 2, for example 0x2 or 0x6, and a
        // composer that allows skipping.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
