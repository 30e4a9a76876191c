/*
 * Draws the back arrow icon as a composable lambda that takes a composer and change flags. Its
 * single instance is wrapped in ContactFormLambdas and used as the content of the send button.
 */
package contact.presentation;

import androidx.compose.runtime.Composer;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.TextHelper;

import resources.PainterProvider;

public final class BackIconComposable extends Lambda implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    public BackIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The icon is skipped when the change flags masked with 0x0B equal 2 and the composer
        // allows skipping.
        if (((((Number) changed).intValue()) & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            TextHelper.icon(PainterProvider.painterResource(R.drawable.ic_back, composer), "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
