/*
 * Wraps a filter repository and exposes it as a SearchFilterApi through source.
 */
package app.items;

import search.data.FiltersRepoImpl;
import search.data.SearchFilterApi;

public final class ItemSourceHolder {
    public final SearchFilterApi source;

    public ItemSourceHolder(FiltersRepoImpl repo) {
        this.source = repo;
    }
}
