/*
 * Adds a single log method to the ConfirmationListener callbacks.
 */
package app.logging;

import app.callbacks.ConfirmationListener;

public interface TraceSink extends ConfirmationListener {
    public abstract void log(String message);

}
