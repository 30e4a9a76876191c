package app.preferencesstore

import filters2.FiltersDefaultsLambda
import filters2.FiltersPreferencesProvider

/** The names AppComponent binds the "filters.preferences" DataStore with. */
typealias PreferencesDataStoreFile = FiltersPreferencesProvider

@JvmField
val PreferencesCorruptionFallback: FiltersDefaultsLambda = FiltersDefaultsLambda.Instance
