package hashing;

/**
 * Helpers for enums the shrinker turned into int ids (1 + ordinal, 0 for null).
 */
public final class IntHashes {
    private IntHashes() {
    }

    /** The enum's ordinal. */
    public static int ordinal(int id) {
        return id - 1;
    }

    /** The enum's hash, as the id stands in for the constant. */
    public static int hash(int id) {
        return id;
    }

    /** The parameter null check of an enum parameter (id 0 is null). */
    public static void checkNotNull(int id, String name) {
        if (id == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
