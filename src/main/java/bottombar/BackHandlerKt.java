/*
 * Registers a back-press handler with an OnBackPressedDispatcher for as long as the calling
 * composable stays in composition. BackHandler remembers one BackCallback per call site and hands
 * it the latest lambda through an updated state, so a new lambda on recomposition is used without
 * registering again. A DisposableEffect keyed on the dispatcher adds the callback and returns a
 * BackCallbackDisposable whose dispose removes it. A changed dispatcher or leaving composition
 * therefore detaches it. When the caller passes no dispatcher, the one from the current
 * OnBackPressedDispatcherOwner is used.
 */
package bottombar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectScope;
import app.state.Effects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import app.state.StateFactory;

public final class BackHandlerKt {

    // Forwards back presses to the latest onBackPressed lambda held in the state.
    public static final class BackCallback extends OnBackPressedCallback {
        /**
         * Holds the state from rememberUpdatedState, so each press reads the lambda from the most
         * recent composition rather than the one seen at construction.
         */
        private final MutableState onBackPressed;

        public BackCallback(MutableState onBackPressed) {
            // The callback is enabled from construction, so it takes back presses as soon as a
            // dispatcher adds it.
            super(true);
            this.onBackPressed = onBackPressed;
        }

        @Override
        public final void handleOnBackPressed() {
            ((Function0) ((State) this.onBackPressed).getValue()).invoke();
        }
    }

    public static final void BackHandler(OnBackPressedDispatcher dispatcher, final Function0<Unit> onBackPressed, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Composer composerImpl = composer.startRestartGroup(946915355);
        // Bit 0 of defaults means the caller omitted the dispatcher. Its slot is then marked
        // unchanged (2), because the value comes from the composition local below.
        int dispatcherDefault = defaults & 1;
        int flags;
        if (dispatcherDefault != 0) {
            flags = changed | 2;
        } else {
            flags = changed;
        }
        // Bit 1 of defaults marks onBackPressed as defaulted (48 is static in slot 1). Otherwise,
        // unless the caller already supplied its change bits, 32 or 16 records whether the
        // instance changed.
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerImpl.changedInstance(onBackPressed) ? 32 : 16;
        }
        // Skipping happens only when the dispatcher was defaulted and both slots read as unchanged
        // with no force bit. 91 masks the force bit and the two slots, and 18 is 2 plus 16.
        if (dispatcherDefault == 1 && (flags & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a forced restart with valid defaults the default block is skipped. The dispatcher
            // captured by the restart lambda is then kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (dispatcherDefault != 0) {
                OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner != null) {
                    dispatcher = owner.getOnBackPressedDispatcher();
                } else {
                    // With no owner in scope the dispatcher stays null, and the effect below adds
                    // nothing.
                    dispatcher = null;
                }
            }
            composerImpl.endDefaults();
            // Because the remembered callback reads this state, it is created once per call site
            // and is not recreated when the lambda changes.
            final MutableState onBackPressedState = StateFactory.rememberUpdatedState(onBackPressed, composerImpl);
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new BackCallback(onBackPressedState);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            final BackCallback backCallback = (BackCallback) remembered;
            final OnBackPressedDispatcher effectDispatcher = dispatcher;
            // The effect is keyed on the dispatcher. If the dispatcher changes, the old effect's
            // disposable removes the callback before the callback is added to the new dispatcher.
            Effects.DisposableEffect(dispatcher, new Function1() {
                @Override
                public final Object invoke(Object scopeArg) {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) scopeArg, "$this$DisposableEffect");
                    BackCallback callback = backCallback;
                    OnBackPressedDispatcher target = effectDispatcher;
                    if (target != null) {
                        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
                        target.addCallback(callback);
                    }
                    // A disposable is returned even when nothing was added, so disposal calls
                    // remove on the callback in every case.
                    return new BackCallbackDisposable(callback);
                }
            }, composerImpl);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final OnBackPressedDispatcher restartDispatcher = dispatcher;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 forces the restarted call to recompose instead of skipping.
                    // The dispatcher resolved in this pass is passed back, so it is not looked up
                    // again.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BackHandlerKt.BackHandler(restartDispatcher, onBackPressed, restartComposer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
