/*
 * Enumerates two activity actions: recolouring the status bar and preparing an overlay.
 */
package ch.quaravik.mobile.di

enum class SimpleActivityActions {
    CHANGE_STATUS_BAR_COLOR,
    PREPARE_OVERLAY
}
