package ju

import androidx.lifecycle.ViewModel
import app.searchalert.usecase.ObserveAlertsUseCase

/** The view model DI binds under "ju.h": the stored search alerts as they change. */
class h_2(observeAlerts: ObserveAlertsUseCase) : ViewModel() {
    val alerts = observeAlerts()
}
