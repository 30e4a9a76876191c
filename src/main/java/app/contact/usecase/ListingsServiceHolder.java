/*
 * Holds a FavouriteRepository, typed as Dependencies, and offers no operations of its own.
 */
package app.contact.usecase;

import app.domain.Dependencies;
import app.repository.FavouriteRepository;

public final class ListingsServiceHolder {
    public final Dependencies dependencies;

    public ListingsServiceHolder(FavouriteRepository dependencies) {
        this.dependencies = dependencies;
    }
}
