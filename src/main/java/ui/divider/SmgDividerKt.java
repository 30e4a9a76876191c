/*
 * Draws a divider by passing the modifier, a thickness from SmgDimens.dimen1 and the divider color
 * resource to DividerBridge.divider, skipping the call when the flags show an unchanged modifier.
 * It then registers a restarter so that recomposition re-enters SmgDivider with the same modifier
 * and flags.
 */
package ui.divider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.theme.SmgDimens;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import res.ColorResources;

import androidx.compose.ui.unit.Dp;

public final class SmgDividerKt {
    public static final void SmgDivider(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1503567274);
        int usesDefault = defaults & 1;
        int dirty;
        // A default modifier marks its flag slot (mask 14) with 6; otherwise, unless the caller
        // already filled that slot, the composer's changed check writes 4 for a new modifier or 2
        // for the same one.
        if (usesDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 0 with the same modifier gives dirty 2, and 2 & 11 is 2, so drawing is
        // skipped when the composer allows skipping; a new modifier gives 4, which always draws.
        if ((dirty & 11) != 2 || !composerImpl.getSkipping()) {
            if (usesDefault != 0) {
                modifier = Modifier.Companion;
            }
            DividerBridge.divider(modifier, ((Dp) SmgDimens.dimen1.getValue()).getValue(), ColorResources.colorResource(ch.quaravik.mobile.R.color.divider, composerImpl), composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            Modifier finalModifier = modifier;
            // Re-runs this composable with the same arguments when its scope restarts
            final class Restarter extends Lambda implements Function2 {
                public Restarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The low bit is set on the original flags before updateChangedFlags adjusts
                    // them for the restarted call.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int defaultFlags = defaults;
                    SmgDividerKt.SmgDivider(finalModifier, composer2, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new Restarter());
        }
    }
}
