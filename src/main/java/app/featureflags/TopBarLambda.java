/*
 * Composable top bar slot: it passes a back click handler wrapping $onBack, together with the
 * shared back icon content, to w2_2.a.
 */
package app.featureflags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.w2_2;

import androidx.compose.runtime.Composer;

public final class TopBarLambda extends Lambda implements Function2 {
    public final BackAction $onBack;

    public TopBarLambda(BackAction backAction) {
        super(2);
        this.$onBack = backAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // A new BackActionLambda is built on each render, and each one calls the same $onBack.
            w2_2.a(new BackActionLambda(this.$onBack), null, false, null, null, FeatureFlagsComposables.backIconContent, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
