/*
 * DetailSource backed by a ListingsApi, which the constructor passes through k_2.h under the label
 * "detailApi" before keeping it in a public field.
 */
package detail.wiring;

import app.detail.domain.DetailSource;

import app.listings.network.ListingsApi;

import dx.k_2;

public final class DetailRepository implements DetailSource {
    public final ListingsApi detailApi;

    public DetailRepository(ListingsApi listingsApi) {
        k_2.h(listingsApi, "detailApi");
        this.detailApi = listingsApi;
    }
}
