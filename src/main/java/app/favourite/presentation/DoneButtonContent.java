/*
 * Draws the label for the note editor's done action inside a row slot. It resolves the button_done
 * string and the actionBlue colour for the current composition, then passes them to StyledLabel.
 * The label's modifier is built with the interaction source and a ViewModelLaunchAction for the
 * captured NoteViewModel, so the view model's save starts from this label. NoteScreen remembers
 * the interaction source, so the same instance arrives here on every recomposition.
 */
package app.favourite.presentation;

import androidx.compose.foundation.layout.RowScope;

import app.theme.SmgDimens;

import app.layout.LayoutUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.text.TextComposables;

public final class DoneButtonContent extends Lambda implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource $interactionSource;
    public final NoteViewModel $viewModel;

    public DoneButtonContent(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, NoteViewModel noteViewModel) {
        super(3);
        this.$interactionSource = interactionSource;
        this.$viewModel = noteViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$CenterAligned");
        // The body is skipped only when the flags masked with 0x51 equal exactly 16 and the
        // composer allows skipping. For example, 0x10 gives 16 and can skip, while 0x11 gives 0x11
        // and always redraws.
        if ((intValue & 0x51) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            TextComposables texts = TextComposables.INSTANCE;
            String text = LayoutUtils.stringResource(ch.quaravik.mobile.R.string.button_done, composer2);
            long color = b3.b_2.a(ch.quaravik.mobile.R.color.actionBlue, composer2);
            texts.StyledLabel(text, androidx.compose.foundation.e_2.b(androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, SmgDimens.getDimen16(), 0.0F, 11), this.$interactionSource, null, false,
                    null, new ViewModelLaunchAction(this.$viewModel), 28), 0, null, color, null, 0, 0, 0, false,
                    composer2, 0, 0, 1004);
        }
        return Unit.INSTANCE;
    }
}
