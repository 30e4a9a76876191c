/*
 * Returns a Row's measure policy by handing the horizontal arrangement and vertical alignment
 * straight to Compose's rowMeasurePolicy, with 0 as its changed-flags argument.
 */
package app.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** rowMeasurePolicy under the name the callers use. */
public final class RowMeasurePolicy {
    private RowMeasurePolicy() {}

    /**
     * Call only during composition with the current composer, since rowMeasurePolicy is a
     * composable function.
     */
    public static MeasurePolicy rememberRowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
