/*
 * Singleton composable content for the filters button: it draws the Button_filters string in the
 * secondary body text style.
 */
package filters3;

import app.text.TextComposables;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class FilterButtonContent extends Lambda implements Function2 {
    public static final FilterButtonContent INSTANCE = new FilterButtonContent();

    public FilterButtonContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // A result of 2 after masking the change flags with 11 means nothing changed. If the
        // composer also allows skipping, the earlier output is kept and no text is drawn.
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.INSTANCE.SecondaryStyledBody(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.Button_filters, composer, 0), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return Unit.INSTANCE;
    }
}
