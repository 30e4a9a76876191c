package sdk.util;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Shrinker-merged statics: {@link #s}/{@link #r} are navigation-compose's composable, {@link #D} is Int.sp, {@link #W} setOf, {@link #p} material3's CardDefaults.cardColors(containerColor). */
public final class q1_2 {
    private q1_2() {}

    /**
     * composable(route, arguments, deepLinks, content); bits 2 and 4 of defaults take the default empty lists. The graph's
     * route contents take (entry, composer, changed): the AnimatedContentScope that navigation-compose passes first is dropped.
     */
    public static void s(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, List<NavDeepLink> deepLinks,
            Function4 content, int defaults) {
        NavGraphBuilderKt.composable(builder, route, (defaults & 2) != 0 || arguments == null ? Collections.emptyList() : arguments,
                (defaults & 4) != 0 || deepLinks == null ? Collections.emptyList() : deepLinks, null, null, null, null, null,
                (Function4) (scope, entry, composer, changed) -> ((Function3) content).invoke(entry, composer, changed));
    }

    /**
     * The form with arguments (detailDeepLink, opened only by its deep links). Navigation 2.8 wants each argument in the
     * destination's route, so the route gets a "/{name}" segment per argument.
     */
    public static void r(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, List<NavDeepLink> deepLinks,
            Function4 content) {
        StringBuilder withArguments = new StringBuilder(route);
        for (NamedNavArgument argument : arguments) {
            withArguments.append("/{").append(argument.getName()).append('}');
        }
        s(builder, withArguments.toString(), arguments, deepLinks, content, 0);
    }

    public static long D(int value) {
        return TextUnitKt.getSp(value);
    }

    @SafeVarargs
    public static <T> Set<T> W(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static CardColors p(long containerColor, Composer composer) {
        return CardColorsBridge.cardColors(containerColor, composer, 0);
    }

    /** mutableIntStateOf(value). */
    public static androidx.compose.runtime.MutableIntState M(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** text.replace("\n", "<br>"): line breaks kept when the text is read as HTML. */
    public static String c0(String text) {
        return kotlin.text.StringsKt.replace(text, "\n", "<br>", false);
    }
}
