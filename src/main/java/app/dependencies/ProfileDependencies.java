/*
 * Keeps one favourites repository, accepted as its implementation and exposed to readers through
 * the interface type.
 */
package app.dependencies;

import favourite.FavouriteRepository;
import favourite.FavouriteRepositoryImpl;

public final class ProfileDependencies {
    public final FavouriteRepository service;

    public ProfileDependencies(FavouriteRepositoryImpl service) {
        this.service = service;
    }
}
