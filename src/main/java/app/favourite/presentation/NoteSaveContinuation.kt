/*
 * Saves the note text and the selected status for the bundled listing, then navigates back. The
 * reads and the DAO write run on the IO dispatcher, and navigation waits until they finish.
 */
package app.favourite.presentation

import favourite.FavouriteRepositoryImpl
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public suspend fun NoteViewModel.noteSaveContinuation() {
  // This throws NoSuchElementException if no status entry is selected.
  val selectedStatus = state.value.status.first { it.selected }.status

  withContext(dispatcher.io) {
    val contacted = noteRepository.getListingById(NoteViewModel.getNoteBundle(this@noteSaveContinuation).listingId).first()
    // If the status is NoStatus and the stored listing is marked contacted, the stored status is
    // cleared before the note is written.
    if (selectedStatus == FavouriteStatus.NoStatus && contacted == true) {
      val id = NoteViewModel.getNoteBundle(this@noteSaveContinuation).listingId
      favouriteStatusUpdater.removeStatus(id)
    }

    (favouritesRepository.service as FavouriteRepositoryImpl).favouriteDao.updateFavouriteNoteAndStatus(
      NoteViewModel.getNoteBundle(this@noteSaveContinuation).listingId,
      state.value.note,
      selectedStatus.toString(),
    )
  }
  navigator.goBack()
}
