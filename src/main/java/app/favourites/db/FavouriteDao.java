/*
 * Declares the operations on stored favourites: inserting one FavouriteLocalData or a list of
 * them, deleting by one id or by a list of ids, reading all favourites or one listing, and
 * updating a note, an offline timestamp, or a note together with a status. getFavourites and
 * observeFavourite return s0_2 directly; the other eight take a trailing continuation argument and
 * return Object.
 */
package app.favourites.db;

import java.util.ArrayList;

import app.favourite.FavouriteLocalData;

import ow.a0_2;

import coroutines.d_2;

import vw.c_2;

import zz.s0_2;

public interface FavouriteDao {
	Object insertFavourite(FavouriteLocalData favouriteLocalData, c_2 continuation);
	Object insertFavourites(ArrayList list, FavouriteInsertContinuation continuation);
	Object deleteFavourite(String id, FavouriteDeleteContinuation continuation);
	Object deleteFavouritesById(ArrayList ids, FavouriteListContinuation continuation);
	s0_2 getFavourites();
	s0_2 observeFavourite(String listingId);
	Object getFavouritesList(FavouriteListContinuation continuation);
	Object updateFavouriteNote(String listingId, String note, c_2 continuation);
	Object updateFavouriteOfflineState(String listingId, Long timestamp, d_2 continuation);
	Object updateFavouriteNoteAndStatus(String listingId, String note, String status, d_2<? super a0_2> continuation);
}
