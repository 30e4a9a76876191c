package app.searchalert.list

import alerts.SearchContinuationProviderImpl

/** The name AppComponent builds the alerts tab's new-matches source with (alerts.SearchContinuationProviderImpl). */
typealias SearchAlertListingSource = SearchContinuationProviderImpl
