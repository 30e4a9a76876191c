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
 * Destination content that shows the alternate feedback route with false as its first argument.
 * Each call wraps the same stored controller in a new result listener.
 */
public final class FeedbackDismissLambda extends Lambda implements ButtonLambda {
    public final NavigationController navController;

    public FeedbackDismissLambda(HostNavigationController hostNavController) {
        super(3);
        this.navController = hostNavController;
    }

    @Override // cx.ButtonLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackStackEntry entry = (BackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        FeedbackScreenKt.FeedbackRouteAlt(false, new FeedbackScreenResultListener(navController), null, composer, 70, 4);
        return Unit.INSTANCE;
    }
}
