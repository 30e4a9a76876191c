package ch.quaravik.mobile.alerts.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import domain.SeenUnseenUpdateUseCase

import kotlinx.coroutines.flow.map

/**
 * The flow is collected only while hasAlerts has active observers.
 */
public class AlertsHelperViewModel(seenUnseenUpdateUseCase: SeenUnseenUpdateUseCase) : ViewModel() {
    // True while the use case reports at least one id
    public val hasAlerts: LiveData<Boolean> = seenUnseenUpdateUseCase().map {
        it.any()
    }.asLiveData()
}
