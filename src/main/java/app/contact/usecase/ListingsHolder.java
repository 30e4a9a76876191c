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

    /** Drops the listing's contacted mark, so its status is no longer shown as contacted. */
    public final void removeStatus(String listingId) {
        ((FavouriteRepository) dependencies).dao.delete(listingId);
    }
}
