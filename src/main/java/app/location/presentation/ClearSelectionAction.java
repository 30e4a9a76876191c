/*
 * Forwards a clear request by dispatching the single shared OnClearClick event to the held view
 * model each time it runs. It keeps no state of its own.
 */
package app.location.presentation;

import base.Unit;

import jvm.Lambda;

import kotlin.jvm.functions.Function0;

import app.locationsearch.state.LocationSearchEvent;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final LocationInputViewModel $viewModel;

    public ClearSelectionAction(LocationInputViewModel locationInputViewModel) {
        super(0);
        this.$viewModel = locationInputViewModel;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.$viewModel.dispatch(LocationSearchEvent.OnClearClick.INSTANCE);
    }
}
