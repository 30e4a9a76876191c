package m;

/**
 * Shrinker-written ordinal of an unboxed enum: the enum travels as an int, ordinal + 1, with 0
 * standing for null.
 */
public final class e_2 {
    private e_2() {}

    public static int c(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
