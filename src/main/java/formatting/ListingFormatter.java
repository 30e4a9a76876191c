package formatting;

import consentmodel.ConsentStatus;

import group.swissmarketplace.core.model.listing.detail.Address;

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
        if (status == 0) {
            return ConsentStatus.Refused;
        }
        return status == 1 ? ConsentStatus.Given : ConsentStatus.NotCollected;
    }

    /** An image attachment's URL as the listing gives it; null when it has none. */
    public static String signedImageUrl(String url) {
        return url == null || url.isEmpty() ? null : url;
    }

    /** The gallery's name for signedImageUrl: the URL of an image attachment, null when it has none. */
    public static String toUrl(String url) {
        return signedImageUrl(url);
    }

    /** A text of the listing as shown: without leading and trailing whitespace. */
    public static String normalize(String text) {
        return text.trim();
    }

    /** The street line of an address ("Kirchweg 13"); empty when it has none. */
    public static String formatStreet(Address address) {
        return address.street == null ? "" : address.street.trim();
    }

    /** The whole address as one line ("Kirchweg 13, 8006 Zürich"): the street and the city, each when present. */
    public static String formatAddress(Address address) {
        String street = formatStreet(address);
        String city = formatCity(address);
        return street.isEmpty() ? city : city.isEmpty() ? street : street + ", " + city;
    }

    /** The postal code and locality of an address ("8006 Zürich"); empty when it has neither. */
    public static String formatCity(Address address) {
        String zip = address.postalCode == null ? "" : address.postalCode.trim();
        String locality = address.locality == null ? "" : address.locality.trim();
        return (zip + " " + locality).trim();
    }

    /** A locality label built from an address's postal code and locality ("8006 Zürich"), trimmed. */
    public static String formatLocality(String locality) {
        return locality.trim();
    }

    /** A number given as text without trailing zeros ("3.5", "4" for "4.0"); null when the text is null or no number. */
    public static String formatOrNull(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new java.math.BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The separator followed by the text; empty when the text is blank. */
    public static String appendSeparator(String text, String separator) {
        return text.trim().isEmpty() ? "" : separator + text;
    }

    /** The text as given; null when it is null or blank (a blank name, note or URL shows nothing). */
    public static String format(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** The project section's name for format: the text, null when it is null or blank. */
    public static String formatText(String text) {
        return format(text);
    }

    /** The builder's name for format: the text, null when it is null or blank. */
    public static String nullIfBlank(String text) {
        return format(text);
    }
}
