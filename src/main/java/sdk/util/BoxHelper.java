/*
 * Five methods with identical bodies run a layout materializer with (updater, composer, changed)
 * and then open a replaceable group under key. Two more methods return the remembered Box measure
 * policy. Nothing is stored between calls. The materializer runs before the group opens, so its
 * work lies outside that group. Every startReplaceableGroup must later be matched by the caller's
 * endReplaceableGroup.
 */
package sdk.util;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;

/** Box layout helpers: the materializer outline (run it, then open the content group) and rememberBoxMeasurePolicy. */
public final class BoxHelper {
    private BoxHelper() {}

    /**
     * changed is only forwarded as the materializer's third argument and is not used for the
     * group. On return the key group is still open, so the caller must end it before ending its
     * own enclosing group.
     */
    public static <U> void setContent(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static <U> void composeNode(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static <U> void renderContent(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static <U> void materialize(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static <U> void composeContent(int changed, Function3<? super U, ? super Composer, ? super Integer, ?> materializer, U updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /**
     * The 0 is passed as the changed flags, so no argument is reported to the runtime as
     * unchanged.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
