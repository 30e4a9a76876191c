/*
 * Singleton composable content that loads the ic_search painter and passes it to x2_2.b with null
 * as the second argument.
 */
package filters3;

import androidx.compose.ui.res.PainterResources_androidKt;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

import androidx.compose.runtime.Composer;

public final class SearchIconContent extends Lambda implements Function2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    public SearchIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // A result of 2 after masking with 11 means the inputs are unchanged; with a skipping
        // composer, the previous icon output is kept.
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            x2_2.b(PainterResources_androidKt.painterResource(R.drawable.ic_search, composer, 0), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
