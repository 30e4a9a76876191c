/*
 * Four names for one call: each returns BoxKt.rememberBoxMeasurePolicy for the alignment and
 * propagateMinConstraints flag, with changed flags 0. Because the result is remembered, each call
 * must run inside a composition at the same position on every recomposition.
 */
package sdk.util;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** rememberBoxMeasurePolicy under the names the callers use. */
public final class BoxMeasure {
    private BoxMeasure() {}

    /**
     * When propagateMinConstraints is true, the box's minimum constraints are passed on to its
     * children. The alignment places each child inside the box.
     */
    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    public static MeasurePolicy measure(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
