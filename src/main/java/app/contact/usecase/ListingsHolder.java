package app.contact.usecase;

import app.domain.Dependencies;
import app.repository.FavouriteRepository;

/**
 * The field is typed Dependencies, but only a FavouriteRepository is accepted.
 */
public final class ListingsHolder {
    public final Dependencies dependencies;


    public ListingsHolder(FavouriteRepository dependencies) {
        this.dependencies = dependencies;
    }
}
