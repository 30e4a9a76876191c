package r9;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import kotlin.jvm.functions.Function1;

/** Shrinker-merged statics: Modifier.clip(shape), navigation's navDeepLink { } and string template outlines. */
public final class c_2 {
    private c_2() {}

    public static Modifier v(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static NavDeepLink P(Function1 deepLinkBuilder) {
        return NavDeepLinkDslBuilderKt.navDeepLink(deepLinkBuilder);
    }
}
