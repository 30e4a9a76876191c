package searchalert.presentation.alert;

/**
 * Screen actions of the alerts list.
 */
public interface AlertScreenCallbacks {
    boolean isReturningFromSearchAlert();

    void openFilter();

    void openSearchAlertResult(String id);
}
