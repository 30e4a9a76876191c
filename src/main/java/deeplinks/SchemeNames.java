package deeplinks;

/**
 * The URL schemes web deep links arrive with (the two-entry scheme enum, unboxed to 1 and 2): 1 is
 * https, 2 is http. Search-result links and listing links use the same schemes.
 */
public final class SchemeNames {
    private SchemeNames() {}

    public static String searchScheme(int scheme) {
        switch (scheme) {
            case 1: return "https";
            case 2: return "http";
            default: throw null;
        }
    }

    public static String listingScheme(int scheme) {
        return searchScheme(scheme);
    }
}
