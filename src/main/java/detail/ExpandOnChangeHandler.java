/*
 * Acts as the layout callback for the expandable text. For each TextLayoutResult it receives, it
 * sets the shared visibility state to true if the text is collapsed and the layout reports visual
 * overflow. That state makes the toggle row appear, and this handler never sets it back to false.
 */
package detail;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ExpandOnChangeHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final MutableState<Boolean> expandedState;
    public final MutableState<Boolean> visibleState;

    public ExpandOnChangeHandler(MutableState<Boolean> expandedState, MutableState<Boolean> visibleState) {
        super(1);
        this.expandedState = expandedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object result) {
        androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) result;
        if (!ExpandableDescription.isExpanded(expandedState) && layoutResult.getHasVisualOverflow()) {
            visibleState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
