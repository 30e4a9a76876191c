/*
 * Click callback that forwards to the wrapped onClick when present and returns Unit in either
 * case.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public ClearClickHandler(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onClick = this.onClick;
        // A null onClick makes the click a no-op instead of throwing.
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
