/*
 * Declares a navigation argument's type as float, so its value is parsed and stored as a Float.
 */
package feedback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

public final class FeedbackNavArgumentSetup extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so one shared instance serves all callers.
     */
    public static final FeedbackNavArgumentSetup INSTANCE = new FeedbackNavArgumentSetup();

    public FeedbackNavArgumentSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
        argumentBuilder.setType(NavType.FloatType);
        return Unit.INSTANCE;
    }
}
