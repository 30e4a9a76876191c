package androidx.activity;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shrinker-merged statics. Library part: Dagger's checkNotNullFromProvides and navigation's navArgument.
 * App part: the Crashlytics dependencies that App Startup sets ({@link #a}, read through {@link #l}).
 */
public final class z_2 {
    public static crashlytics.CrashlyticsHolder a;

    private z_2() {}

    public static <T> T h(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static NamedNavArgument o(String name, Function1<? super NavArgumentBuilder, Unit> builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }

    public static crashlytics.CrashlyticsHolder l() {
        crashlytics.CrashlyticsHolder holder = a;
        if (holder != null) {
            return holder;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("crashlyticsDependencies");
        throw null;
    }
}
