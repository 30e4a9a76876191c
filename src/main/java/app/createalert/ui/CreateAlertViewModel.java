/*
 * Holds the create-alert sheet's description input, a state flow of the sheet's progress and a
 * flow of error text. The constructor starts the state at WaitingData and the error text at empty.
 * It then starts an AlertDataLoader on this instance last, after every field is set. validateInput
 * checks the current input, publishes the matching error message or an empty string, and returns
 * whether the input passed.
 */
package app.createalert.ui;

import androidx.appcompat.widget.p_2;
import androidx.lifecycle.ViewModel;

import ch.quaravik.mobile.R;

import app.searchalert.usecase.CreateRentAlertUseCase;
import app.searchalert.usecase.CreateAlertUseCase;
import app.searchalert.usecase.SendTrackingUseCase;

import app.viewmodel2.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import app.location.LocationRepository;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreateAlertViewModel extends ViewModel {
    public JsonElement scope;
    public final CreateAlertUseCase createAlertUseCase;
    public final CreateRentAlertUseCase titleBuilder;
    public final LocationRepository analytics;
    public final SendTrackingUseCase searchAlertParams;
    public final ResourceProvider resourceProvider;
    /**
     * Description text entered by the user; it starts empty and is the value validateInput checks.
     */
    public String input;
    public final MutableStateFlow mutableState;
    /**
     * state is the same flow object as mutableState, so both always hold the same value.
     */
    public final MutableStateFlow state;
    public final MutableStateFlow mutableErrorText;
    /**
     * errorText is the same flow object as mutableErrorText; an empty string means no error is
     * shown.
     */
    public final MutableStateFlow<String> errorText;

    /**
     * Progress of the sheet from loading data to creating an alert; the constructor starts in
     * WaitingData.
     */
    public enum CreateAlertState {
        WaitingData,
        DataAvailable,
        DataUnavailable,
        Creating,
        Created,
        CreationError;

        CreateAlertState() {
        }
    }

    public CreateAlertViewModel(CreateAlertUseCase createAlertUseCase, CreateRentAlertUseCase titleBuilder, LocationRepository locationRepository, SendTrackingUseCase sendTrackingUseCase, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.createAlertUseCase = createAlertUseCase;
        this.titleBuilder = titleBuilder;
        this.analytics = locationRepository;
        this.searchAlertParams = sendTrackingUseCase;
        this.resourceProvider = resourceProvider;
        this.input = "";
        this.mutableState = StateFlowKt.MutableStateFlow(CreateAlertState.WaitingData);
        this.state = this.mutableState;
        this.mutableErrorText = StateFlowKt.MutableStateFlow("");
        this.errorText = this.mutableErrorText;
        new AlertDataLoader(this).start();
    }

    // checks the entered description and updates the error text
    public final boolean validateInput() {
        // Empty input is checked first, so it gets the empty-field message rather than the length
        // message.
        boolean isEmpty = this.input.length() == 0;
        ResourceProvider resourceProvider = this.resourceProvider;
        MutableStateFlow mutableErrorText = this.mutableErrorText;
        if (isEmpty) {
            mutableErrorText.setValue(resourceProvider.getString(R.string.General_InputField_empty));
            return false;
        }
        // The limit is 70 characters: 70 passes and 71 shows the description error. Length counts
        // UTF-16 units, so a character outside the basic plane counts as two.
        if (this.input.length() > 70) {
            mutableErrorText.setValue(resourceProvider.getString(R.string.CreateAlert_BottomSheet_description_error));
            return false;
        }
        // Clearing the text on success removes any message left by an earlier failed check.
        mutableErrorText.setValue("");
        return true;
    }
}
