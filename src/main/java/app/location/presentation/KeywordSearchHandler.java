/*
 * Turns each search text change into a navigator event. The received String is wrapped in a new
 * OnSearchTextInputChange and dispatched to the LocationInputNavigator.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function1;

import app.locationsearch.state.LocationSearchEvent;

public final class KeywordSearchHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final LocationInputNavigator navigator;

    public KeywordSearchHandler(LocationInputNavigator navigator) {
        super(1);
        this.navigator = navigator;
    }



    @Override // cx.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a String is passed.
        String keyword = (String) obj;
        dx.k_2.h(keyword, "keyword");
        LocationSearchEvent.OnSearchTextInputChange event = new LocationSearchEvent.OnSearchTextInputChange(keyword);
        navigator.dispatch(event);
        return kotlin.Unit.INSTANCE;
    }
}
