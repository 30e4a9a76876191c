/*
 * Two-state enum whose constants are declared in the order Opened, Closed.
 */
package app.config2;

public enum OpenState {
    Opened,
    Closed
}
