package consentmodel;

/**
 * A category's consent, in the order of the platform's status values (0 refused, 1 given), then
 * not yet collected (-1).
 */
public enum ConsentStatus {
    Refused,
    Given,
    NotCollected
}
