/*
 * Stores the inputs of one ButtonStyles.ButtonLayout call and, when invoked with a Composer, calls
 * ButtonLayout again with them. The fields are final and set once, so each rerun sees the same
 * label, style, icons and masks as the first call.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of ButtonLayout: reruns it with the resolved values, changed | 1 and the original
 * defaultMask.
 */
public final class ButtonLayoutBlock extends Lambda implements Function2 {
    public final ButtonStyles styles;
    public final String label;
    public final boolean enabled;
    public final FontWeight type;
    public final int maxLines;
    public final TextStyle textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final int changed;
    public final int defaultMask;

    public ButtonLayoutBlock(ButtonStyles styles, String label, boolean enabled, FontWeight type, int maxLines,
            TextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon, int changed, int defaultMask) {
        super(2);
        this.styles = styles;
        this.label = label;
        this.enabled = enabled;
        this.type = type;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second invoke argument is not read. The flags always come from the saved changed
        // value with 1 OR-ed in and passed through updateChangedFlags, so repeated reruns give the
        // same flags.
        ButtonStyles.ButtonLayout(this.styles, this.label, this.enabled, this.type, this.maxLines, this.textStyle,
                this.leadingIcon, this.trailingIcon, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
