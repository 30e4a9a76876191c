/*
 * Holds a single favourites repository, constructed from the concrete implementation and published
 * as the interface type.
 */
package app.dependencies;

import favourite.FavouriteRepository;
import favourite.FavouriteRepositoryImpl;

public final class SettingsDependencies {
    public final FavouriteRepository service;

    public SettingsDependencies(FavouriteRepositoryImpl service) {
        this.service = service;
    }
}
