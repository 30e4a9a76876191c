/*
 * Static pass-throughs to Compose's LayoutKt for Java layout code: b builds the materializer that
 * applies a modifier to a new layout node, and a draws a MultiMeasureLayout.
 */
package v2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Shrinker-renamed androidx.compose.ui.layout.LayoutKt statics. */
public final class r_2 {
    private r_2() {}

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /**
     * changed and defaults are Compose's bit masks for known argument states and defaulted
     * parameters, and they are passed on unchanged.
     */
    public static void a(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content,
            MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }
}
