/*
 * Draws the welcome screen's bottom button as the content of a BoxWithConstraints. The button
 * fills the width, is labelled with the WelcomeScreen_button string and runs onButtonClick.
 * changedBits carries WelcomeContent's dirty flags, so the button learns whether the click
 * callback changed.
 */
package app.welcome.ui;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.foundation.layout.SizeKt;

import app.theme.SmgDimens;

import app.layout.LayoutUtils;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import app.ui.button.ButtonStyles;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class WelcomeButtonLayout extends Lambda implements Function3 {
    public final Function0<Unit> onButtonClick;
    public final int changedBits;

    public WelcomeButtonLayout(Function0<Unit> onButtonClick, int changedBits) {
        super(3);
        this.onButtonClick = onButtonClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Skips when the masked flags equal 16 and the composer allows skipping, which keeps the
        // button composed earlier.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonStyles buttonStyles = ButtonStyles.instance;

            Modifier f = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float bottom = SmgDimens.getDimen16();
            float start = SmgDimens.getDimen16();
            float end = SmgDimens.getDimen16();
            // Full width, with dimen16 as start, end and bottom, and dimen24 in the position that
            // the title's padding call uses for its top inset.
            Modifier padded = WelcomeBridge.padding(f, start, SmgDimens.getDimen24(), end, bottom);
            // The expression changedBits << 18 & 0x1C00000 moves onButtonClick's bits 4-6 (0x70)
            // to bits 22-24, the slot of the eighth argument, where the callback is passed. For
            // example, 0x20 (changed) becomes 0x800000.
            buttonStyles.FilledButton(
                    LayoutUtils.stringResource(ch.quaravik.mobile.R.string.WelcomeScreen_button, composer),
                    padded,
                    false,
                    false,
                    0,
                    null,
                    null,
                    this.onButtonClick,
                    composer,
                    this.changedBits << 18 & 0x1C00000
                            | ButtonStyles.$stable << 24,
                    124);
        }

        return Unit.INSTANCE;
    }
}
