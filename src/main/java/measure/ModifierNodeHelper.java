/*
 * Static forwarders into Compose UI's layout functions that hold no state. Three differently named
 * methods each return LayoutKt.modifierMaterializerOf(modifier), the function that applies a
 * modifier to the ComposeUiNode being set up. Layout runs LayoutKt.MultiMeasureLayout with the
 * caller's content and measure policy.
 */
package measure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** LayoutKt.modifierMaterializerOf under the names the callers use. */
public final class ModifierNodeHelper {
    private ModifierNodeHelper() {}

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /**
     * Same call and result as materializerOf; only the name differs.
     */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeModifier(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /** LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy): the layout a ConstraintLayout expands to. */
    public static void Layout(Modifier modifier, kotlin.jvm.functions.Function2<? super Composer, ? super Integer, Unit> content,
            androidx.compose.ui.layout.MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        // Unlike a plain Layout, MultiMeasureLayout lets the measure policy measure a child more
        // than once; composer, changed and defaults go through untouched.
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }
}
