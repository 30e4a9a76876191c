package feedback;

import android.os.Bundle;

import app.state.Composer;

import cx.ButtonLambda;

import jvm.Intrinsics;
import jvm.Lambda;

import core.Unit;

import navigation.BackStackEntry;
import navigation.HostNavigationController;
import navigation.NavigationController;

import feedback.ui.FeedbackScreenKt;

public final class RatingResultLambda extends Lambda implements ButtonLambda {
    public final NavigationController navController;

    public RatingResultLambda(HostNavigationController hostNavController) {
        super(3);
        this.navController = hostNavController;
    }

    @Override // cx.ButtonLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackStackEntry entry = (BackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        Bundle arguments = entry.arguments;
        // With no arguments Bundle the route gets null. With a Bundle that lacks "rating",
        // getFloat returns 0.0f, so a missing rating arrives as 0.0, not null.
        FeedbackScreenKt.FeedbackRoute(arguments != null ? Float.valueOf(arguments.getFloat("rating")) : null, new FeedbackScreenResultListener(navController), null, composer, 64, 4);
        return Unit.INSTANCE;
    }
}
