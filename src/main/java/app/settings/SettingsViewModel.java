/*
 * View model behind the settings screen. It keeps SettingsViewState in a MutableStateFlow, exposes
 * it read-only as uiState, and starts loading the settings as soon as it is built.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.snackbar.holder.HostWrapper;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsViewModel extends ViewModel {
    public final HostWrapper repository;
    public final MutableStateFlow<SettingsViewState> mutableUiState;
    public final StateFlow<SettingsViewState> uiState;

    public SettingsViewModel(HostWrapper hostWrapper) {
        this.repository = hostWrapper;
        // Starts with an empty settings list, so until the state changes the screen shows only the
        // Apply button.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new SettingsViewState(EmptyList.INSTANCE));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        // Called after both flows are assigned, because loading works on this instance.
        LoadSettingsKt.loadSettings(this);
    }
}
