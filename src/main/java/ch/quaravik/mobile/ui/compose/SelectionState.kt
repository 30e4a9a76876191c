/*
 * Two-valued marker for whether an item is selected or not.
 */
package ch.quaravik.mobile.ui.compose

enum class SelectionState {
    Selected,
    UnSelected
}
