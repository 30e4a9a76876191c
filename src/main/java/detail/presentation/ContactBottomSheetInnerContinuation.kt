package detail.presentation

import n1.p6_2

internal class ContactBottomSheetInnerContinuation(private val sheetState: p6_2) {

    suspend operator fun invoke() {
        // The continuation only suspends until sheetState.b() returns.
        sheetState.b()
    }
}
