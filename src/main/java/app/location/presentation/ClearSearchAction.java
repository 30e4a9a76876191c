/*
 * Resets the search field. The shared text state is set to the empty string, and the same empty
 * value is then passed to the text-change callback, so the field and its listener agree.
 */
package app.location.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ClearSearchAction extends Lambda implements Function0 {
    public final Function1<String, Unit> $onTextChanged;
    public final MutableState<String> $searchText$delegate;

    public ClearSearchAction(MutableState mutableState, Function1 function1) {
        super(0);
        this.$onTextChanged = function1;
        this.$searchText$delegate = mutableState;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        LatLonLocationCallback locationUpdateCallback = LocationInputScreenKt.locationCallback;
        // Writing the state first makes composables that read it recompose with empty text.
        this.$searchText$delegate.setValue("");
        this.$onTextChanged.invoke("");
    }
}
