/*
 * Two no-argument callbacks that report a confirm or a cancel outcome.
 */
package app.callbacks;

public interface ConfirmationListener {
    void onCancel();

    void onConfirm();
}
