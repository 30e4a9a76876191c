package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Nav graph content for the filter screen (route "filter"): draws ActivityContentLambda's filter
 * screen for the entry.
 */
public final class FilterDestination extends Lambda implements Function3 {
    public final ActivityContentLambda content;

    public FilterDestination(NavHostController navController) {
        super(3);
        this.content = new ActivityContentLambda(navController);
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        this.content.invoke((NavBackStackEntry) entry, (Composer) composer, 8);
        return Unit.INSTANCE;
    }
}
