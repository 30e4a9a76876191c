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

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeModifier(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
