/*
 * Click handler that puts the current token text on the clipboard. It reads tokenState when
 * invoked, not when built, so a value that arrives after the button is composed is still copied.
 */
package app.settings.ui;

import androidx.compose.ui.platform.ClipboardManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.State;

public final class CopyTokenAction extends Lambda implements Function0 {
    public final ClipboardManager clipboard;
    public final State<String> tokenState;

    public CopyTokenAction(State tokenState, ClipboardManager clipboard) {
        super(0);
        this.clipboard = clipboard;
        this.tokenState = tokenState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Copies the token, or an empty string when none is loaded.
        String value = this.tokenState.getValue();
        // The two empty lists give the clipboard text no span or paragraph styling, only the plain
        // string.
        androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(value == null ? "" : value, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
        this.clipboard.setText(text);
        return Unit.INSTANCE;
    }
}
