package feedback;

import app.state.Composer;

import cx.ButtonLambda;

import jvm.Intrinsics;
import jvm.Lambda;

import core.Unit;

import navigation.BackStackEntry;
import navigation.HostNavigationController;
import navigation.NavigationController;

import feedback.ui.FeedbackScreenKt;

/**
 * Same as the dismiss variant, except the alternate feedback route gets true as its first
 * argument. Each call creates a fresh FeedbackScreenResultListener over the stored controller.
 */
public final class FeedbackShowLambda extends Lambda implements ButtonLambda {
    public final NavigationController navController;

    public FeedbackShowLambda(HostNavigationController hostNavController) {
        super(3);
        this.navController = hostNavController;
    }

    @Override // cx.ButtonLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackStackEntry entry = (BackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        FeedbackScreenKt.FeedbackRouteAlt(true, new FeedbackScreenResultListener(navController), null, composer, 70, 4);
        return Unit.INSTANCE;
    }
}
