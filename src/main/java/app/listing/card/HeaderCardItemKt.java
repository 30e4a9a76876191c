/*
 * Composable that shows a header item's text through TextComposables.StyledText, with an optional
 * modifier. Change flags for the item and the modifier are collected into dirty. The body is
 * skipped when both are reported unchanged and the composer allows it. In either case a restart
 * block is registered so the composable can redraw itself later with the same arguments.
 */
package app.listing.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

import app.text.TextComposables;

public final class HeaderCardItemKt {
    public static final void HeaderCardItem(final HeaderCardListItem headerCardListItem, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(headerCardListItem, "card");
        Composer composerImpl = composer.startRestartGroup(-1607298768);
        // When bit 1 of defaults is set, the card's slot is filled with 6 and the composer is not
        // asked about the card.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(headerCardListItem) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller gave no modifier; the body then swaps in
        // Modifier.Companion before drawing.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 112) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
            // The modifier's flag slot (bits 4 to 6, mask 112) is passed through unchanged,
            // because the modifier is the second argument of StyledText as well.
            TextComposables.INSTANCE.StyledText(headerCardListItem.text, currentModifier, 0, null, 0L, null, 2, 1, 1, false, composerImpl, (dirty & 112) | 114819072, 6, 572);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final androidx.compose.ui.Modifier modifier2 = currentModifier;
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Replays HeaderCardItem with the captured card and modifier and the same
                    // defaults. The original changed value is passed with its lowest bit set,
                    // after going through o3_2.c.
                    int updatedChanged = o3_2.c(changed | 1);
                    HeaderCardItemKt.HeaderCardItem(headerCardListItem, modifier2, composer2, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RecomposeBlock());
        }
    }
}
