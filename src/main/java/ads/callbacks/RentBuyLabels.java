package ads.callbacks;

/** Rent/buy path labels per language (the shrinker merged the class with an absent SDK callback, whose constructor and invoke stay). */
public final class RentBuyLabels {
    public RentBuyLabels(Object offerOption, boolean defaultStatus) {}

    // Unknown status values throw a NullPointerException.
    public static String getGermanRentBuyLabel(int rentBuyStatus) {
        switch (rentBuyStatus) {
            case 1: return "mieten";
            case 2: return "kaufen";
            default: throw null;
        }
    }

    /**
     * This method and the French and Italian ones below accept only 1 and 2, as the German one
     * does, and throw for anything else.
     */
    public static String getEnglishRentBuyLabel(int rentBuyStatus) {
        switch (rentBuyStatus) {
            case 1: return "rent";
            case 2: return "buy";
            default: throw null;
        }
    }

    public static String getFrenchRentBuyLabel(int rentBuyStatus) {
        switch (rentBuyStatus) {
            case 1: return "louer";
            case 2: return "acheter";
            default: throw null;
        }
    }

    public static String getItalianRentBuyLabel(int rentBuyStatus) {
        switch (rentBuyStatus) {
            case 1: return "affittare";
            case 2: return "acquistare";
            default: throw null;
        }
    }

    // Returns the code unchanged if it lies in 1..7, otherwise throws a NullPointerException.
    public static int validateCode(int code) {
        switch (code) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            case 6: return 6;
            case 7: return 7;
            default: throw null;
        }
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        // new StringBuilder(prefix) throws a NullPointerException when prefix is null, while a
        // null suffix is appended as the text "null". For example, ("id", 42L, "x") gives "id42x".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatFiveStrings(String first, String second, String third, String fourth, String fifth) {
        // Only first must be non-null; a null in any later argument is appended as "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    // Only checks that the argument is non-null.
    public void invoke(Object key) {
        key.getClass();
    }
}
