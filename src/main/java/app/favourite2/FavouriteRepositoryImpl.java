/*
 * Exposes favourite operations by reaching through each injected use case to its repository field,
 * cast to FavouriteDataRepository, and calling that repository or its dao directly instead of
 * calling the use case. The suspending methods take a caller continuation and pass it on. They
 * return COROUTINE_SUSPENDED unchanged when the callee suspends, and Unit.INSTANCE otherwise. The
 * observe methods hand back flows read from the dao, and no state is kept here beyond the injected
 * use cases.
 */
package app.favourite2;

import continuations.ContinuationImpl;

import coroutines.Continuation2;

import favouritedata.FavouriteDataRepository;
import favourite.ListingIdsFlow;

import flow.Flow;
import flow.FlowSource;

import group.swissmarketplace.core.model.favourite.FavouriteStatus;
import group.swissmarketplace.core.model.listing.detail.Listing;

import internal.Intrinsics;

import intrinsics.CoroutineSingletons;

import repository.FavouriteRepository;

import stdlib.Unit;

import usecases.ObserveFavouritesUseCase;
import usecases.ObserveIsFavouriteUseCase;
import usecases.RefreshFavouriteUseCase;
import usecases.SyncFavouritesUseCase;
import usecases.TrackAdvertiserContactedUseCase;
import usecases.UpdateFavouriteStatusUseCase;

public final class FavouriteRepositoryImpl implements FavouriteRepository {
    /**
     * Each use case is used only as a holder of its repository field. The methods below cast that
     * field, so a use case wired with a different repository type fails with ClassCastException on
     * first use.
     */
    public final UpdateFavouriteStatusUseCase updateFavouriteStatusUseCase;
    public final RefreshFavouriteUseCase refreshFavouriteUseCase;
    public final ObserveIsFavouriteUseCase observeIsFavouriteUseCase;
    public final ObserveFavouritesUseCase observeFavouritesUseCase;
    public final SyncFavouritesUseCase syncFavouritesUseCase;
    public final TrackAdvertiserContactedUseCase trackAdvertiserContactedUseCase;

    public FavouriteRepositoryImpl(UpdateFavouriteStatusUseCase updateFavouriteStatusUseCase, RefreshFavouriteUseCase refreshFavouriteUseCase, ObserveIsFavouriteUseCase observeIsFavouriteUseCase, ObserveFavouritesUseCase observeFavouritesUseCase, SyncFavouritesUseCase syncFavouritesUseCase, TrackAdvertiserContactedUseCase trackAdvertiserContactedUseCase) {
        this.updateFavouriteStatusUseCase = updateFavouriteStatusUseCase;
        this.refreshFavouriteUseCase = refreshFavouriteUseCase;
        this.observeIsFavouriteUseCase = observeIsFavouriteUseCase;
        this.observeFavouritesUseCase = observeFavouritesUseCase;
        this.syncFavouritesUseCase = syncFavouritesUseCase;
        this.trackAdvertiserContactedUseCase = trackAdvertiserContactedUseCase;
    }

    /**
     * The callee's own result is dropped: callers see either the suspension marker or
     * Unit.INSTANCE, never the value setFavouriteStatus produced.
     */
    public final Object updateFavouriteStatus(Listing listing, FavouriteStatus favouriteStatus, Continuation2<? super Unit> continuation2) {
        Object result = ((FavouriteDataRepository) this.updateFavouriteStatusUseCase.repository).setFavouriteStatus(listing, favouriteStatus, continuation2);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Flow<Boolean> observeIsFavourite(String listingId) {
        // A null id throws here, before the dao is touched. The returned flow comes straight from
        // the dao, so what it emits and when is whatever the dao provides.
        Intrinsics.checkNotNullParameter(listingId, "listingId");
        FavouriteDataRepository repository = (FavouriteDataRepository) this.observeIsFavouriteUseCase.repository;
        return repository.dao.observeIsFavourite(listingId);
    }

    /**
     * A new ListingIdsFlow wrapper is made on each call around the dao's id source.
     */
    public final ListingIdsFlow observeFavourites() {
        FlowSource source = ((FavouriteDataRepository) this.observeFavouritesUseCase.repository).dao.observeFavouriteIds();
        return new ListingIdsFlow(source);
    }

    public final Object refreshFavourite(String listingId, Continuation2<? super Unit> continuation2) {
        // Delegates the refresh by id to the data repository, with the same suspended-or-Unit
        // result rule as above.
        Object result = ((FavouriteDataRepository) this.refreshFavouriteUseCase.repository).refreshFavourite(listingId, continuation2);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object trackAdvertiserContacted(String listingId, ContinuationImpl continuationImpl) {
        // Records an event under the fixed name "AdvertiserContacted" for the listing through the
        // dao, not through a repository method.
        Object result = ((FavouriteDataRepository) this.trackAdvertiserContactedUseCase.repository).dao.addEvent(listingId, "AdvertiserContacted", continuationImpl);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
