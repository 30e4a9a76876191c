/*
 * A no-argument action that dispatches the OnRecentSearchClick event to the LocationInputNavigator
 * it holds each time it runs, then returns.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function0;

import app.locationsearch.state.LocationSearchEvent;

public final class CloseNavigationAction extends dx.m_2 implements Function0 {
    public final LocationInputNavigator navigator;

    public CloseNavigationAction(LocationInputNavigator navigator) {
        super(0);
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The event is a shared singleton, so no object is allocated per call.
        LocationSearchEvent.OnRecentSearchClick event = LocationSearchEvent.OnRecentSearchClick.INSTANCE;
        navigator.dispatch(event);
        return ow.a0_2.a;
    }
}
