/*
 * Composes the top bar's close button: an IconButton that runs onClose and shows the shared
 * close-icon lambda. changedBits holds WelcomeContent's dirty flags, so IconButton learns whether
 * onClose changed.
 */
package app.welcome.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconButtonKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class WelcomeTopBar extends Lambda implements Function2 {
    public final Function0<Unit> onClose;
    public final int changedBits;

    public WelcomeTopBar(Function0<Unit> onClose, int changedBits) {
        super(2);
        this.onClose = onClose;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The expression changedBits & 0xE keeps only onClose's bits 1-3. They already sit in
            // IconButton's first-argument slot, because onClose is its first argument.
            IconButtonKt.IconButton(
                    this.onClose,
                    null,
                    false,
                    null,
                    null,
                    (Function2) CloseIconLambdas.closeIconLambda,
                    composer,
                    this.changedBits & 0xE
                            | 0x30000,
                    30);
        }
        return Unit.INSTANCE;
    }
}
