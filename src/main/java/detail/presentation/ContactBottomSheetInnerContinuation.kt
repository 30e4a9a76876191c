/*
 * Wraps a Material 3 SheetState so that invoking this object from a coroutine hides the bottom
 * sheet.
 */
package detail.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * The opt-in is needed because SheetState is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ContactBottomSheetInnerContinuation(private val sheetState: SheetState) {

    suspend operator fun invoke() {
        // The continuation only suspends until sheetState.hide() returns.
        sheetState.hide()
    }
}
