/*
 * Composable that changes the soft input mode of the hosting activity's window while the
 * composable is in the composition. A DisposableEffect finds the activity from LocalContext, reads
 * the window's current mode and applies the requested mode. The effect returns a
 * WindowSoftInputRestorer that puts the old mode back on disposal, or a NoOpDisposableEffectResult
 * when no activity is found.
 */
package group.swissmarketplace.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import contexts.ContextUtils;

public final class SoftInputModeKt {
    public static final void applySoftInputMode(final int softInputMode, Composer composer, final int changed) {
        Composer current = composer.startRestartGroup(-1493490077);
        // If the caller passed no change bits for softInputMode (low three bits zero),
        // current.changed decides: 4 for a new value, 2 for the same. A result of 2 after masking
        // with 0xb, with skipping allowed, reuses the previous output.
        if ((((changed & 0xe) == 0 ? (current.changed(softInputMode) ? 4 : 2) | changed : changed) & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            final Context context = (Context) current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Sets the requested mode and restores the previous one when the effect leaves the composition.
            final class ApplyMode extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
                ApplyMode() {
                    super(1);
                }

                @Override
                public DisposableEffectResult invoke(DisposableEffectScope disposableEffectScope) {
                    Activity activity = ContextUtils.findActivity(context);
                    if (activity == null) {
                        return new NoOpDisposableEffectResult();
                    }
                    Window window = activity.getWindow();
                    // The mode is read before it is set, so the restorer can put back that exact
                    // value.
                    int previousSoftInputMode = window.getAttributes().softInputMode;
                    window.setSoftInputMode(softInputMode);
                    return new WindowSoftInputRestorer(window, previousSoftInputMode);
                }
            }
            // The key is the constant TRUE, so the effect runs once on entering composition. A
            // later change to softInputMode is not applied until this call leaves the composition
            // and enters it again.
            EffectsKt.DisposableEffect(Boolean.TRUE, new ApplyMode(), current, 6);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            Restart() {
                super(2);
            }

            @Override
            public Unit invoke(Composer restartComposer, Integer flags) {
                flags.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SoftInputModeKt.applySoftInputMode(softInputMode, restartComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new Restart());
    }
}
