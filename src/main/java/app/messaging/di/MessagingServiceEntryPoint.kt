/*
 * Lists the four objects the messaging service takes from the application component: feature
 * flags, the alert use case, the token handler and notification setup.
 */
package app.messaging.di

import app.alert.handler.FirebaseTokenHandler
import app.alert.handler.NotificationSetup
import app.remoteconfig.FeatureFlags
import app.searchalert.usecase.GetAndFetchAlertUseCase

/** What MessagingService takes from the application component. */
interface MessagingServiceEntryPoint {
    fun featureFlags(): FeatureFlags

    fun getAndFetchAlertUseCase(): GetAndFetchAlertUseCase

    fun firebaseTokenHandler(): FirebaseTokenHandler

    fun pushManager(): NotificationSetup
}
