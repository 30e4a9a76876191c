/*
 * A one-argument callback that accepts a List and passes it to dx.k_2.h. It then ignores the
 * contents and dispatches the OnRetryClick singleton to the navigator, so an empty list triggers
 * the same dispatch.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.locationsearch.state.LocationSearchEvent;

public final class ListResultHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final LocationInputNavigator navigator;

    public ListResultHandler(LocationInputNavigator navigator) {
        super(1);
        this.navigator = navigator;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        List it = (List) obj;
        dx.k_2.h(it, "it");
        navigator.dispatch(LocationSearchEvent.OnRetryClick.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
