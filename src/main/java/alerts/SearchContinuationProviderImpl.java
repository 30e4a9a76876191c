/*
 * Adapts the search-alerts use case to the ListingSource interface. Each getCache call wraps the
 * new-matches flow from the use case's singletonComponent in a new HasNewAlertsFlow.
 */
package alerts;

import api2.ListingSource;

import app.searchalert.usecase.ListSearchAlertsUseCase;

public final class SearchContinuationProviderImpl implements ListingSource {

    public final ListSearchAlertsUseCase component;

    public SearchContinuationProviderImpl(ListSearchAlertsUseCase component) {
        this.component = component;
    }

    @Override
    public final HasNewAlertsFlow getCache() {
        return new HasNewAlertsFlow(component.singletonComponent.newMatchesFlow());
    }
}
