/*
 * Confirms the location input in three steps. It passes the keyboard controller and focus manager
 * to dismissKeyboard, launches a coroutine that runs BackClickedContinuation for the navigator,
 * and then stops the LocationController.
 */
package app.location.presentation;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

public final class ConfirmLocationAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final LocationInputNavigator navigator;
    public final LocationController stopper;
    public final androidx.compose.ui.focus.FocusManager mapState;
    public final SoftwareKeyboardController view;

    public ConfirmLocationAction(SoftwareKeyboardController view,androidx.compose.ui.focus.FocusManager mapState,LocationInputNavigator navigator,LocationController stopper) {
        super(0);
        this.view = view;
        this.mapState = mapState;
        this.navigator = navigator;
        this.stopper = stopper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LocationInputScreenKt.dismissKeyboard(view,mapState);
        LocationInputNavigator locationInputNavigator = navigator;
        // Calling getClass() on a null navigator throws here, before any coroutine is launched.
        locationInputNavigator.getClass();
        // launch returns without waiting for the coroutine body, so stop() below can run before
        // BackClickedContinuation has finished.
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(locationInputNavigator), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackClickedContinuation(locationInputNavigator, null));
        // Runs after the keyboard dismissal and the launch call, in that order, on every
        // confirm.
        stopper.stop();
        return kotlin.Unit.INSTANCE;
    }
}
