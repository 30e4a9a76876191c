package androidx.activity;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.searchparameters.SearchParameterSource;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Shrinker-merged statics. Library part: Dagger's checkNotNullFromProvides and navigation's navArgument.
 * App part: the Crashlytics dependencies that App Startup sets ({@link #a}, read through {@link #l});
 * p, q, r and s read one value of a search's query (as MiscUtils' getBoolean, getBooleanOrNull, getString and getNestedString).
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

    /** The query value under key when it is exactly "true"; false otherwise (as getBoolean). */
    public static boolean p(SearchParameterSource parameter, String key) {
        return Boolean.TRUE.equals(q(parameter, key));
    }

    /** The query value under key as "true"/"false" exactly, else null (as getBooleanOrNull). */
    public static Boolean q(SearchParameterSource parameter, String key) {
        String value = r(parameter, key);
        return "true".equals(value) ? Boolean.TRUE : "false".equals(value) ? Boolean.FALSE : null;
    }

    /** The query value under key as text, null when absent or JSON null. */
    public static String r(SearchParameterSource parameter, String key) {
        return content(parameter.getQuery().get(key));
    }

    /** The value under nestedKey of the query object under key, e.g. ("monthlyRent", "from"). */
    public static String s(SearchParameterSource parameter, String key, String nestedKey) {
        JsonElement outer = parameter.getQuery().get(key);
        if (outer == null) {
            return null;
        }
        JsonObject object = JsonElementKt.getJsonObject(outer);
        return content(object.get(nestedKey));
    }

    private static String content(JsonElement element) {
        if (element == null) {
            return null;
        }
        JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
        return primitive instanceof JsonNull ? null : primitive.getContent();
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
