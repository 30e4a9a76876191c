package formatting;

import consentmodel.ConsentStatus;

/**
 * Conversions of raw values into the app's models.
 */
public final class ListingFormatter {
    private ListingFormatter() {
    }

    /**
     * The consent platform reports a group's status as 1 (given), 0 (refused) or -1 (not collected).
     */
    public static ConsentStatus toConsentStatus(int status) {
        if (status == 1) {
            return ConsentStatus.Given;
        }
        return status == 0 ? ConsentStatus.Refused : ConsentStatus.NotCollected;
    }
}
