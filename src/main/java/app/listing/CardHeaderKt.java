/*
 * Composes a header card as one StyledText showing card.text and registers a restart for it. The
 * Compose change bitmask is built in dirty. Bits 1–3 describe card and bits 4–6 describe modifier,
 * filled from defaults, from the caller's changed or from composer.changed. When both slots read
 * as unchanged and the composer may skip, drawing is skipped. Either way the restart group is
 * closed and, if a scope comes back, CardHeader is re-invoked with the same arguments.
 */
package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

import app.text.TextComposables;

import app.listing.card.HeaderCardListItem;

public final class CardHeaderKt {
    public static final void CardHeader(HeaderCardListItem card, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(card, "card");
        Composer composerImpl = composer.startRestartGroup(-586567980);
        // Slots the caller left at zero are filled by composer.changed: 4 for a changed card and 2
        // for the same one, or 32 and 16 for modifier. Defaulted slots get 6 and 0x30.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(card) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. Card same (2) plus modifier same (16) gives 18 and may
        // skip, while card changed (4) plus modifier same gives 20, masked to 16, so it
        // recomposes.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A defaulted modifier resolves to Modifier.Companion only here. The restart passes
            // defaults back unchanged, so a restart resolves it the same way.
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
            // Only the modifier's bits (dirty & 0x70) are forwarded, in the slot StyledText uses
            // for its second argument.
            TextComposables.INSTANCE.StyledText(card.text, currentModifier, 0, null, 0L, null, 2, 1, 1, false, composerImpl,
                    dirty & 0x70 | 0x6d80000, 0, 572);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            // Runs this composable again when its scope is recomposed.
            final class CardHeaderRestart extends Lambda implements Function2 {
                public CardHeaderRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // The caller's original changed is reused rather than dirty, with bit 0 set
                    // before it goes through o3_2.c.
                    int updatedChanged = o3_2.c(changed | 1);
                    CardHeaderKt.CardHeader(card, restartModifier, restartComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CardHeaderRestart());
        }
    }
}
