package app.favourite.presentation

import favourite.FavouriteRepositoryImpl
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public suspend fun NoteViewModel.noteSaveContinuation() {
  // Throws NoSuchElementException if no status is selected; if several are selected, the first one
  // is used.
  val selectedStatus = mutableState.value.status.first { it.selected }.status

  withContext(dispatcher.io) {
    val contacted = noteRepository.isContacted(noteBundle.value.listingId).first()
    // Returning a contacted listing to no status removes its stored status before the note is
    // sent.
    if (selectedStatus == FavouriteStatus.NoStatus && contacted == true) {
      val id = noteBundle.value.listingId
      favouriteStatusUpdater.removeStatus(id)
    }

    (favouritesRepository.repository as FavouriteRepositoryImpl).service.updateNote(
      noteBundle.value.listingId,
      mutableState.value.note,
      selectedStatus.toString(),
    )
  }
  // Closes only after the IO work ends, so the screen stays open until the note update returns.
  noteNavigator.goBack()
}
