package a1;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Shrinker outline of ColumnScope.weight(1f) (fill true): the child takes the column's remaining height. */
public final class p_2 {
    private p_2() {}

    public static Modifier a(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
