package util;

/** Shrinker-merged statics: the entries of an enum the shrinker turned into the ints 1 to count. */
public final class IntHashes {
    private IntHashes() {}

    /** The entries 1..count, in declaration order. */
    public static int[] entries(int count) {
        int[] entries = new int[count];
        for (int i = 0; i < count; i++) {
            entries[i] = i + 1;
        }
        return entries;
    }

    /** hashCode of a material3 SnackbarDuration held as its 1-based ordinal. */
    public static int hash(int duration) {
        return androidx.compose.material3.SnackbarDuration.values()[duration - 1].hashCode();
    }
}
