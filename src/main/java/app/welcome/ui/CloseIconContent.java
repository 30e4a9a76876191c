/*
 * Draws the close icon: a painter for the ic_close drawable, tinted with the iconPrimary color,
 * passed to WelcomeBridge.icon with an empty description. One shared instance exists, and
 * CloseIconLambdas wraps it as the content of the top bar's close button.
 */
package app.welcome.ui;

import res.ColorResources;
import resources.PainterProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent();

    public CloseIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the flags report nothing changed and the composer allows skipping, which
        // keeps the icon drawn before.
        if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WelcomeBridge.icon(
                    PainterProvider.painterResource(ch.quaravik.mobile.R.drawable.ic_close, composer),
                    "",
                    null,
                    ColorResources.colorResource(ch.quaravik.mobile.R.color.iconPrimary, composer),
                    composer,
                    48);
        }
        return Unit.INSTANCE;
    }
}
