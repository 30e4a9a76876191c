package app.settings;

import androidx.lifecycle.ViewModel;

import app.snackbar.holder.HostWrapper;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the settings screen state and exposes it only through a read-only flow.
 */
public final class SettingsViewModel extends ViewModel {
    public final HostWrapper repository;
    public final MutableStateFlow mutableUiState;
    public final ReadonlyStateFlow uiState;

    public SettingsViewModel(HostWrapper hostWrapper) {
        this.repository = hostWrapper;
        // Starts with an empty list, so until new state arrives the screen shows only Apply.
        this.mutableUiState = i7.a_2.a(new SettingsViewState(EmptyList.INSTANCE));
        this.uiState = new ReadonlyStateFlow<>(this.mutableUiState, null);
        // Loading is started once, when the view model is constructed.
        wz.f_2.b(androidx.appcompat.widget.p_2.k(this), null, null, new LoadSettings(this, null), 3);
    }
}
