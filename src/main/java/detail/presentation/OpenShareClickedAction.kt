/*
 * Forwards a share click to the contact use case with a new random UUID string on every call.
 */
package detail.presentation

import java.util.UUID

class OpenShareClickedAction(
    private val viewModel: DetailViewModel
) {

    suspend fun run() {
        viewModel.contactUseCase.openShareClicked(UUID.randomUUID().toString())
    }
}
