/*
 * Keeps a null-checked listings API as its only state while implementing LocationService;
 * construction throws if that API is null.
 */
package preview.listing;

import kotlin.jvm.internal.Intrinsics;

import app.api.listings.ListingsApi;

import domain.LocationService;

public final class PreviewListingRepositoryImpl implements LocationService {
    public final ListingsApi previewListingApi;

    public PreviewListingRepositoryImpl(ListingsApi previewListingApi) {
        Intrinsics.checkNotNullParameter(previewListingApi, "previewListingApi");
        this.previewListingApi = previewListingApi;
    }
}
