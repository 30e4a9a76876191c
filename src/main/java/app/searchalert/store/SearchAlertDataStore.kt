package app.searchalert.store

import app.alert.AlertDefaultsProvider
import app.alert.AlertPreferencesProvider

/** The names AppComponent binds the "alert.preferences" DataStore with. */
typealias SearchAlertDataStoreFile = AlertPreferencesProvider

@JvmField
val SearchAlertCorruptionFallback: AlertDefaultsProvider = AlertDefaultsProvider.INSTANCE
