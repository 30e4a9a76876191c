/*
 * Each of the three methods returns ColumnKt.columnMeasurePolicy for a vertical arrangement and a
 * horizontal alignment, with 0 as the changed flags. RowColumnPolicies.rowPolicy reaches this
 * policy through measurePolicy.
 */
package sdk.util;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** columnMeasurePolicy under the names the callers use. */
public final class ColumnMeasurePolicy {
    private ColumnMeasurePolicy() {}

    /**
     * The arrangement spaces the children along the column's height, and the alignment positions
     * each child across its width.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy rememberColumnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
