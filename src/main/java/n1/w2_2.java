/*
 * Forwards a material3 IconButton call from Java, passing the composer and both masks on
 * unchanged.
 */
package n1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shrinker-renamed material3 IconButton; content may be any composable lambda (ComposableLambda returns Object). */
public final class w2_2 {
    private w2_2() {}

    public static void a(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, ?> content, Composer composer,
            int changed, int defaults) {
        // The raw cast lets content whose declared result is not Unit satisfy IconButton's
        // parameter type; nothing is checked at the cast.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, (Function2) content, composer, changed, defaults);
    }
}
