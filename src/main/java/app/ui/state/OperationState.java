/*
 * The five outcomes an operation can report, from success through undefined.
 */
package app.ui.state;

public enum OperationState {
    Success,
    Error,
    Aborted,
    Pending,
    Undefined;
}
