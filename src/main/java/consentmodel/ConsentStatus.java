package consentmodel;

/**
 * A category's consent, in the order ConsentChangeReceiver dispatches on: given, refused, not yet
 * collected.
 */
public enum ConsentStatus {
    Given,
    Refused,
    NotCollected
}
