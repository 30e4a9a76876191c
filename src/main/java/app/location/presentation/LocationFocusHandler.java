/*
 * Reacts to focus changes of the location field. On a focused state it runs the given onFocus
 * callback, then hands the held keyboard controller and focus requester to
 * LocationInputScreenKt.dismissKeyboard.
 */
package app.location.presentation;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import base.Unit;

import focus.FocusRequester;

import cx.Function1;

import input.FocusState;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.jvm.functions.Function0;

public final class LocationFocusHandler extends Lambda implements Function1<FocusState, Unit> {
    public final SoftwareKeyboardController $focusManager;
    public final FocusRequester $focusRequester;
    public final Function0<Unit> $onFocus;

    public LocationFocusHandler(Function0<Unit> function0, SoftwareKeyboardController softwareKeyboardController, FocusRequester focusRequester) {
        super(1);
        this.$onFocus = function0;
        this.$focusManager = softwareKeyboardController;
        this.$focusRequester = focusRequester;
    }

    @Override
    public Unit invoke(FocusState focusState) {
        invoke2(focusState);
        return Unit.INSTANCE;
    }

    /**
     * Only focus events where the field is focused are handled; each runs onFocus first and
     * then dismisses the keyboard.
     */
    public final void invoke2(FocusState focusState) {
        // Throws on a null focus state, so callers must always supply one.
        Intrinsics.checkNotNullParameter(focusState, "$this$$receiver");
        // Losing focus also reaches this handler; returning early keeps onFocus and the keyboard
        // call from running on blur.
        if (!focusState.isFocused()) {
            return;
        }
        this.$onFocus.invoke();
        LocationInputScreenKt.dismissKeyboard(this.$focusManager, this.$focusRequester);
    }
}
