package app.contact.usecase;

import app.domain.Dependencies;
import app.repository.ContactedPropertiesFlow;
import app.repository.FavouriteRepository;

import kotlin.coroutines.Continuation;

import zz.s0_2;

public final class ListingsFetcher {
    public final Dependencies dependencies;

    public ListingsFetcher(FavouriteRepository dependencies) {
        this.dependencies = dependencies;
    }

    public final ContactedPropertiesFlow getListings(Continuation $completion) {
        // This cast always holds, because the final field is only ever set from a
        // FavouriteRepository. Each call wraps a new flow.
        FavouriteRepository repository = (FavouriteRepository)this.dependencies;

        s0_2 flow = repository.dao.observeContactedListings();
        return (ContactedPropertiesFlow)(new ContactedPropertiesFlow(flow));
    }

}
