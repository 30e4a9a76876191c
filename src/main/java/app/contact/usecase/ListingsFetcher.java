/*
 * Exposes every contacted listing: getListings asks the repository's dao for all rows as a Flow of
 * lists and wraps that Flow in ContactedPropertiesFlow, without collecting it.
 */
package app.contact.usecase;

import app.domain.Dependencies;
import app.repository.ContactedPropertiesFlow;
import app.repository.FavouriteRepository;

import app.contact2.ContactedPropertyLocalData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ListingsFetcher {
    public final Dependencies dependencies;

    public ListingsFetcher(FavouriteRepository dependencies) {
        this.dependencies = dependencies;
    }

    public final ContactedPropertiesFlow getListings() {
        // The cast holds because the constructor only accepts a FavouriteRepository.
        FavouriteRepository repository = (FavouriteRepository)this.dependencies;

        Flow<List<ContactedPropertyLocalData>> flow = repository.dao.getAll();
        return (ContactedPropertiesFlow)(new ContactedPropertiesFlow(flow));
    }

}
