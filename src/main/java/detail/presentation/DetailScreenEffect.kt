package detail.presentation

import ui.sheet.ModalSheetState

class DetailScreenEffect(
    private val state: ModalSheetState
) {

    /**
     * Opens the modal sheet and returns once the suspending show() call completes.
     */
    suspend fun run() {
        state.show()
    }
}
