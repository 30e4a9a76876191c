/*
 * Binds one bottom-bar item to the bar's item callback as a zero-argument click handler, so each
 * navigation item reports its own item when tapped.
 */
package bottombar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.state.BottomBarItem;

public final class ItemClickAction extends Lambda implements Function0 {
    public final Function1<BottomBarItem, Unit> onClick;
    public final BottomBarItem item;

    public ItemClickAction(Function1<? super BottomBarItem, Unit> function1, BottomBarItem bottomBarItem) {
        super(0);
        // The cast only narrows the wildcard type, so the same callback object is stored.
        this.onClick = (Function1<BottomBarItem, Unit>) function1;
        this.item = bottomBarItem;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
