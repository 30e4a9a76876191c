package preview.listing;

import kotlin.jvm.internal.Intrinsics;

import app.api.listings.SearchApi;

import domain.PreviewListingDataSource;

/**
 * Wraps the search API; construction fails immediately when api is null.
 */
public final class PreviewListingRemoteDataSource implements PreviewListingDataSource {
    public final SearchApi api;

    public PreviewListingRemoteDataSource(SearchApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
