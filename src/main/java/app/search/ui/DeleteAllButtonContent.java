/*
 * Supplies the row content for the top bar's delete-all control. It draws a clickable text from
 * the General_DeleteAll_text string resource in the theme's secondary color. A click sets the
 * MutableState that it shares with SearchScreen to true. SearchScreen reads that flag to decide
 * whether to compose showConfirmDialog, so this text is the only path shown here that opens the
 * dialog.
 */
package app.search.ui;

import kotlin.Unit;

import res.ColorResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import group.swissmarketplace.ui.utils.UiStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.layout.LayoutUtils;

import androidx.compose.foundation.layout.RowScope;

import texts.ClickableTexts;

import app.theme.SmgDimens;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

public final class DeleteAllButtonContent extends Lambda implements Function3 {
    public final MutableState<Boolean> $showPromptAlert$delegate;

    public DeleteAllButtonContent(MutableState<Boolean> mutableState) {
        super(3);
        this.$showPromptAlert$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$CenterAligned = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$CenterAligned, "$this$CenterAligned");
        // Masking the change flags with 0x51 gives 16 when nothing relevant changed. If the
        // composer also allows skipping, the text from the last composition is kept and no new
        // content is emitted.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ClickableTexts clickableTexts = ClickableTexts.INSTANCE;
            String stringFromContext = LayoutUtils.stringResource(ch.quaravik.mobile.R.string.General_DeleteAll_text, composer);
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.j(Modifier.Companion, 0.0F, 0.0F,
                    SmgDimens.getDimen16(), 0.0F, 11);
            Intrinsics.checkNotNullParameter(paddedModifier, "<this>");
            Modifier styledModifier = ComposedModifierKt.composed(paddedModifier, InspectableValueKt.getNoInspectorInfo(), UiStyle.Instance);
            long colorFromTheme = ColorResources.colorResource(ch.quaravik.mobile.R.color.secondary, composer);
            // The click callback is remembered and keyed on the state object. A new SetTrueAction
            // is built only when composer.changed reports a different MutableState or the slot is
            // still empty. Otherwise the same instance is reused across recompositions.
            composer.startReplaceableGroup(1157296644);
            MutableState<Boolean> mutableState = this.$showPromptAlert$delegate;
            boolean invalid = composer.changed(mutableState);
            Object computer = composer.rememberedValue();
            if (invalid || computer == Composer.Companion.getEmpty()) {
                computer = new SetTrueAction(mutableState);
                composer.updateRememberedValue(computer);
            }
            composer.endReplaceableGroup();
            // The remembered SetTrueAction becomes the click handler, so every click sets the
            // shared flag to true.
            clickableTexts.clickableText(stringFromContext, styledModifier, 0, null, colorFromTheme, (Function1) computer,
                    0, 0, 0, false, composer, 0, 0, 972);
        }
        return Unit.INSTANCE;
    }
}
