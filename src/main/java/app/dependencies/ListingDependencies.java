/*
 * Stores a single favourites repository, passed in as its implementation and read back through the
 * interface type.
 */
package app.dependencies;

import favourite.FavouriteRepository;
import favourite.FavouriteRepositoryImpl;

public final class ListingDependencies {
    public final FavouriteRepository service;

    public ListingDependencies(FavouriteRepositoryImpl service) {
        this.service = service;
    }
}
