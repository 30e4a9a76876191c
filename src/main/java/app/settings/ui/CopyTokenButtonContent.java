/*
 * Composable lambda that draws the copy button placed inside the token text field. It uses the
 * platform's copy label and a CopyTokenAction built from the same token State and clipboard it was
 * given.
 */
package app.settings.ui;

import androidx.compose.ui.platform.ClipboardManager;
import app.ui.button.ButtonStyles;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class CopyTokenButtonContent extends Lambda implements Function2 {
    public final ClipboardManager clipboard;
    public final State<String> tokenState;

    public CopyTokenButtonContent(State tokenState, ClipboardManager clipboard) {
        super(2);
        this.tokenState = tokenState;
        this.clipboard = clipboard;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lambda has no inputs of its own, so when the flags mark nothing changed and the
        // composer is skipping, the previous button is kept as it is.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fresh CopyTokenAction is built on each run. It shares the State object rather than
            // a copied string, so the click always copies the current value.
            ButtonStyles.instance.LabelButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(android.R.string.copy, composer, 0), null, false, false, 0, null, null, 0L, 0L, 0L, 0L, new CopyTokenAction(this.tokenState, this.clipboard), composer, 0, ButtonStyles.gap << 6, 2046);
        }
        return Unit.INSTANCE;
    }
}
