/*
 * Dropdown callback that receives the chosen position and passes it, together with the view model,
 * to selectApiEndpoint.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectEndpointAction extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public SelectEndpointAction(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        SettingsViewModel settingsViewModel = this.viewModel;
        // getClass() here only forces a null check on the view model before it is used.
        settingsViewModel.getClass();
        // The index comes straight from the dropdown handler, which reports -1 when indexOf finds
        // no match, so selectApiEndpoint may receive -1.
        SelectApiEndpointKt.selectApiEndpoint(settingsViewModel, intValue);
        return Unit.INSTANCE;
    }
}
