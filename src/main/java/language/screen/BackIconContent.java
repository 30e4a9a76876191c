/*
 * Stateless composable body, kept as one shared INSTANCE, that paints the ic_back drawable through
 * x2_2.b with an empty content description. LanguageScreenComposables wraps it as the top bar's
 * back icon.
 */
package language.screen;

import androidx.compose.runtime.Composer;

import n1.x2_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ch.quaravik.mobile.R;

public final class BackIconContent extends Lambda implements Function2 {

    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        Composer composer = (Composer) composerRef;
        int changed = ((Number) changedRef).intValue();
        // Under mask 11, a value of 2 means no input changed, so the group is skipped when the
        // composer allows it. For example, changed 3 masks to 3 and forces drawing.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), "", null, 0L, composer, 48, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
