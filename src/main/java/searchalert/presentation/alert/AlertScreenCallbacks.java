package searchalert.presentation.alert;

/**
 * Screen actions. Implementers must also provide everything ResultListHandler declares.
 */
public interface AlertScreenCallbacks extends ResultListHandler {
    void onRetry();

    void showError(String id);
}
