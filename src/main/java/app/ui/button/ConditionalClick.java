/*
 * Calls onClick only when suppressClick, fixed at construction, is false; ButtonWithContent
 * remembers one keyed on both values, so a changed flag brings a new instance.
 */
package app.ui.button;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Closure invoked when the button is clicked; respects the suppressClick flag
public final class ConditionalClick extends Lambda implements Function0 {
    public final boolean suppressClick;
    public final Function0<Unit> onClick;

    public ConditionalClick(Function0 function, boolean suppressClick) {
        super(0);
        this.suppressClick = suppressClick;
        this.onClick = function;
    }

    @Override
    public final Object invoke() {
        if (!suppressClick) {
            onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
