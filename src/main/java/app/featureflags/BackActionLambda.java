/*
 * Adapts a BackAction to a Kotlin no-argument function. Each invoke calls onBack once and returns
 * Unit, so the action can be passed wherever a Function0 is expected.
 */
package app.featureflags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackActionLambda extends Lambda implements Function0 {
    public final BackAction $onBack;

    public BackActionLambda(BackAction backAction) {
        super(0);
        this.$onBack = backAction;
    }

    @Override
    public final Object invoke() {
        this.$onBack.onBack();
        return Unit.INSTANCE;
    }
}
