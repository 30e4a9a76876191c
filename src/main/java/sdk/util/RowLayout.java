/*
 * Returns RowKt.rowMeasurePolicy for a horizontal arrangement and a vertical alignment, the row
 * counterpart of ColumnMeasurePolicy.
 */
package sdk.util;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Row measure policy (RowKt.rowMeasurePolicy) under the names the screens call it by. */
public final class RowLayout {
    private RowLayout() {}

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }

    /**
     * Delegates to measurePolicy rather than calling RowKt itself, so both names always yield the
     * same policy with changed flags 0.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return measurePolicy(horizontalArrangement, verticalAlignment, composer);
    }
}
