/*
 * The two click hooks a create-alert sheet forwards: dismiss and create.
 */
package app.createalert.ui;

public interface CreateAlertSheetCallbacks {
    void onDismissRequest();

    void onCreateClick();
}
