package app.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.searchalert.DeviceFcmTokenRepoImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The push token shown on the "notifications" screen: the stored device token, else the one
 * Firebase Messaging hands out now; null until loaded or when there is none.
 */
class NotificationsScreenViewModel(
    private val tokenRepo: DeviceFcmTokenRepoImpl,
) : ViewModel() {
    private val token = MutableStateFlow<String?>(null)
    val statusFlow: StateFlow<String?> = token

    init {
        viewModelScope.launch {
            token.value = tokenRepo.getDeviceFcmToken() ?: tokenRepo.fetchDeviceFcmToken()
        }
    }
}
