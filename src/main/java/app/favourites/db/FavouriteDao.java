package app.favourites.db;

import java.util.ArrayList;

import app.favourite.FavouriteLocalData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import zz.s0_2;

/**
 * Writes and one-shot reads take a continuation as the last argument and return Object.
 * getFavourites and observeFavourite take no continuation and return an s0_2 directly.
 */
public interface FavouriteDao {
	Object insertFavourite(FavouriteLocalData favouriteLocalData, ContinuationImpl continuation);
	Object insertFavourites(ArrayList list, FavouriteInsertContinuation continuation);
	Object deleteFavourite(String id, FavouriteDeleteContinuation continuation);
	Object deleteFavouritesById(ArrayList ids, FavouriteListContinuation continuation);
	s0_2 getFavourites();
	s0_2 observeFavourite(String listingId);
	Object getFavouritesList(FavouriteListContinuation continuation);
	Object updateFavouriteNote(String listingId, String note, ContinuationImpl continuation);
	Object updateFavouriteOfflineState(String listingId, Long timestamp, Continuation continuation);
	Object updateFavouriteNoteAndStatus(String listingId, String note, String status, Continuation<? super Unit> continuation);
}
