/*
 * Renders the feedback route for a navigation destination, passing false as the route's first
 * argument and a result listener bound to the captured host controller.
 */
package feedback;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

import feedback.ui.FeedbackScreenKt;

public final class FeedbackDismissLambda extends Lambda implements Function3 {
    public final NavController navController;

    public FeedbackDismissLambda(NavHostController hostNavController) {
        super(3);
        this.navController = hostNavController;
    }

    @Override // cx.ButtonLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // A new listener is built on every call; it stores the screen result on the previous back
        // stack entry and then pops this one.
        FeedbackScreenKt.FeedbackRouteAlt(false, new FeedbackScreenResultListener(navController), null, composer, 70, 4);
        return Unit.INSTANCE;
    }
}
