/*
 * Zero-argument function that calls the stored onClick and returns Unit; IconButton remembers one
 * per onClick for ButtonBridge.clickable.
 */
package app.ui.button;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClickForwarder extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public ClickForwarder(Function0<Unit> function) {
        super(0);
        this.onClick = function;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
