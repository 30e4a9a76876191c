/*
 * Lists the three phases of drawing: idle, drawing, and finished.
 */
package ch.quaravik.mobile.search.utils.maps

internal enum class DrawingState {
    STATE_IDLE,
    STATE_DRAW_MODE,
    STATE_DONE_DRAWING;
}
