/*
 * Draws one bottom-bar icon at the theme's icon size, tagged "BottomBar_Icon" for tests, and picks
 * the selected painter when the item is selected and one is given. Its parameter change bits let
 * Compose skip it when the name, both painters and the flag are all unchanged. The restart lambda
 * re-invokes it with the same arguments and a forced flag.
 */
package bottombar;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import app.text.TextBridge;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.theme.Dimens;

import androidx.compose.ui.Modifier;

public final class BottomBarIconKt {
    public static final void BottomBarIcon(final String name, final Painter icon, final Painter selectedIcon, final boolean selected, Composer composer, final int changed) {
        int flags;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Composer composerImpl = composer.startRestartGroup(692076957);
        // Each parameter owns three bits of the changed mask (14, 112, 896 and 7168 for the four
        // slots). When the caller left a slot empty, the composer compares the value and writes 4
        // (changed) or 2 (same), shifted into that slot.
        if ((changed & 14) == 0) {
            flags = (composerImpl.changed(name) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= composerImpl.changed(selectedIcon) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            flags |= composerImpl.changed(selected) ? 2048 : 1024;
        }
        // 5851 covers the force bit and the four slots. 1170 (2+16+128+1024) means all four are
        // known to be unchanged.
        if ((flags & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Painter painter = icon;
            // When selectedIcon is null the icon is used, so an item without a selected drawable
            // shows the same icon in both states.
            if (selected && selectedIcon != null) {
                painter = selectedIcon;
            }
            Modifier.Companion companion = Modifier.Companion;
            // Shifting by three moves the name's change bits from slot 0 into slot 1, where image
            // takes its description. The painter slot stays 0, so image compares the painter
            // itself.
            TextBridge.image(painter, name, TestTagKt.testTag(i_2.g(companion, Dimens.getIconSize()), "BottomBar_Icon"), null, composerImpl, (flags << 3) & 112, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BottomBarIconKt.BottomBarIcon(name, icon, selectedIcon, selected, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
