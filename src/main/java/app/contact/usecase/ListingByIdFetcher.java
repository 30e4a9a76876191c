/*
 * Looks up one contacted listing by id: the held repository's dao returns a Flow of
 * ContactedPropertyLocalData, which getListingById wraps in IsContactedFlow without collecting it.
 */
package app.contact.usecase;

import app.domain.Dependencies;
import app.repository.FavouriteRepository;
import app.repository.IsContactedFlow;

import app.contact2.ContactedPropertyLocalData;

import kotlinx.coroutines.flow.Flow;

public final class ListingByIdFetcher {
    public final Dependencies dependencies;

    public ListingByIdFetcher(FavouriteRepository dependencies) {
        this.dependencies = dependencies;
    }


    public final IsContactedFlow getListingById(String listingId) {

        // The cast holds for instances built here, since the only constructor accepts a
        // FavouriteRepository.
        FavouriteRepository repositoryRef = (FavouriteRepository)dependencies;

        FavouriteRepository repository = repositoryRef;

        String id = listingId;

        repository.getClass();
        Flow<ContactedPropertyLocalData> flow = repository.dao.findById(id);
        return (IsContactedFlow)(new IsContactedFlow(flow));
    }

}
