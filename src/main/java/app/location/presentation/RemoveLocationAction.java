/*
 * A no-argument action whose only work is calling dismissKeyboard with the stored keyboard
 * controller and focus manager. It holds no state beyond these two references and can be invoked
 * any number of times.
 */
package app.location.presentation;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

public final class RemoveLocationAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final androidx.compose.ui.focus.FocusManager mapState;
    public final SoftwareKeyboardController view;

    public RemoveLocationAction(SoftwareKeyboardController view,androidx.compose.ui.focus.FocusManager mapState) {
        super(0);
        this.view = view;
        this.mapState = mapState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LocationInputScreenKt.dismissKeyboard(view,mapState);
        return kotlin.Unit.INSTANCE;
    }
}
