package alerts;

import api2.ListingSource;

import app.searchalert.usecase.AppComponent;

public final class SearchContinuationProviderImpl implements ListingSource {

    public final AppComponent component;

    public SearchContinuationProviderImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public final HasNewAlertsFlow getCache() {
        return new HasNewAlertsFlow(component.singletonComponent.newMatchesFlow());
    }
}
