/*
 * Opens the note editor for a favourite. It looks up the listing id in the view model's current
 * FavouriteUiState. When a favourite is found, it builds a NoteBundle from that favourite's
 * FavouriteEntity, using its listing id, note and status, and passes the bundle to
 * ListingNavigator.openNote.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;

import favourites2.FavouriteEntity;
import favourites2.FavouriteListingEntity;

import group.swissmarketplace.favourite.presentation.model.NoteBundle;

import favourite.ui.FavouriteUiState;

import app.detail.ListingNavigator;

public final class NoteEditorOpener extends kotlin.jvm.internal.Lambda implements Function1 {
    public final FavouriteViewModel $this_with;
    public final ListingNavigator $navigator;

    public NoteEditorOpener(FavouriteViewModel favouriteViewModel, ListingNavigator listingNavigator) {
        super(1);
        $this_with = favouriteViewModel;
        $navigator = listingNavigator;
    }

    @Override
    public final Object invoke(Object listingIdArg) {
        String listingId = (String) listingIdArg;
        dx.k_2.h(listingId, "it");
        FavouriteViewModel viewModel = this.$this_with;
        viewModel.getClass();
        FavouriteListingEntity favourite = ((FavouriteUiState) viewModel.stateFlow.getValue()).findFavourite(listingId);
        NoteBundle bundle;
        // An id that is not in the current state gives a null bundle; nothing is opened and no
        // error is raised.
        if (favourite != null) {
            FavouriteEntity entity;
            // The bundle's id comes from the stored entity, not from the argument, and the note
            // may be null if the entity holds none.
            bundle = new NoteBundle((entity = favourite.favouriteEntity).listingId, entity.note, entity.status);
        } else {
            bundle = null;
        }
        if (bundle != null) {
            $navigator.openNote(bundle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
