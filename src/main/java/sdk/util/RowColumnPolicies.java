package sdk.util;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The column measure policy (vertical arrangement, horizontal alignment) under the name the detail sections use. */
public final class RowColumnPolicies {
    private RowColumnPolicies() {}

    public static MeasurePolicy rowPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnMeasurePolicy.measurePolicy(arrangement, alignment, composer);
    }
}
