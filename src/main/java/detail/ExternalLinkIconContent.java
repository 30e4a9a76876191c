/*
 * Singleton composable body that loads the ic_external drawable as a painter and passes it to
 * x2_2.b with an empty string.
 */
package detail;

import kotlin.jvm.functions.Function2;

import n1.x2_2;

public final class ExternalLinkIconContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ExternalLinkIconContent INSTANCE = new ExternalLinkIconContent();

    public ExternalLinkIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the changed flags masked with 11 equal 2 and the composer is skipping, the group is
        // skipped and the painter is not reloaded.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_external, composer, 0), "", null, 0L, composer, 48, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
