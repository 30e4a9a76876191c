/*
 * Composable content lambda that draws a filter chip's label with TextComposables.StyledLabel, and
 * skips the draw when recomposition reports no new input.
 */
package app.filter.chips;

import kotlin.jvm.internal.Lambda;

import i2.u_2;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;

import app.text.TextComposables;

public final class ChipLabel extends Lambda implements Function2 {
    public final String $label;
    public final int $$changed;

    public ChipLabel(String label, int changed) {
        super(2);
        this.$label = label;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // A change mask of 2 under mask 11, with a skipping composer, means this content has
        // nothing new, so the whole group is skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the label's slot (mask 14) of the parent's dirty mask is forwarded, merged with
            // the fixed flags 24576.
            TextComposables.INSTANCE.StyledLabel(this.$label, null, 0, null, u_2.g, null, 0, 0, 0, false, composer, (this.$$changed & 14) | 24576, 6, 1006);
        }
        return kotlin.Unit.INSTANCE;
    }
}
