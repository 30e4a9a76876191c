package app.searchalert.usecase

import app.searchalert.DeviceFcmTokenRepoImpl

/** Retries a push-token update that failed before; ActivityCallbacks runs it at each start. */
class Restorer(private val tokenRepository: DeviceFcmTokenRepoImpl) {
    suspend fun restore() = tokenRepository.handleRetryUpdateTokenRequest()
}
