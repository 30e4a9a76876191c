/*
 * Renders the feedback route with a rating taken from the destination's arguments, and routes
 * results back through FeedbackScreenResultListener.
 */
package feedback;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

import feedback.ui.FeedbackScreenKt;

public final class RatingResultLambda extends Lambda implements Function3 {
    public final NavController navController;

    public RatingResultLambda(NavHostController hostNavController) {
        super(3);
        this.navController = hostNavController;
    }

    @Override // cx.ButtonLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // With no arguments Bundle, the rating passed is null; with a Bundle that lacks "rating",
        // getFloat returns its default of 0.0f, so the route receives 0.0 rather than null.
        Bundle arguments = entry.getArguments();
        FeedbackScreenKt.FeedbackRoute(arguments != null ? Float.valueOf(arguments.getFloat("rating")) : null, new FeedbackScreenResultListener(navController), null, composer, 64, 4);
        return Unit.INSTANCE;
    }
}
