/*
 * Draws the content of a sort button by passing the ic_sort painter and the button_sort label to
 * x2_2.b. It is used through one shared singleton instance.
 */
package app.survey;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

public final class SortButtonContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final SortButtonContent instance = new SortButtonContent();

    public SortButtonContent() {
        // Arity 2 matches the Composer and change-bits arguments that invoke receives.
        super(2);
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Draws unless the composer may skip. When the change bits under mask 11 equal exactly 2
        // (for example num 2) and the composer is skipping, it jumps to the group end instead.
        if ((num.intValue() & 11) != 2 || !composer2.getSkipping()) {
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_sort, composer2, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.button_sort, composer2, 0), null, 0L, composer2, 0, 12);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
