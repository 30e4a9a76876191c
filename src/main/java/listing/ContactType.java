/*
 * Four contact outcomes; SmgListing uses NOT_CONTACTED as its default lastContactType.
 */
package listing;

public enum ContactType {
    NOT_CONTACTED,
    PHONE_CALL,
    EMAIL,
    UNKNOWN
}
