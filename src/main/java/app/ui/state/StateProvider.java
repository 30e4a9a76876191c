/*
 * Exposes the current OperationState of whatever operation the implementer tracks.
 */
package app.ui.state;

public interface StateProvider {

    OperationState getState();
}
