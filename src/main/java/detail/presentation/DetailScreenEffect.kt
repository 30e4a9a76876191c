/*
 * Suspends while showing the given Material 3 modal bottom sheet, returning once its show
 * animation ends.
 */
package detail.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as ModalSheetState

@OptIn(ExperimentalMaterial3Api::class)
class DetailScreenEffect(
    private val state: ModalSheetState
) {

    suspend fun run() {
        state.show()
    }
}
