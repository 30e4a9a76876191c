package b00;

/**
 * Shrinker outline: the name of an enum held as its 1-based ordinal ("null" for 0), here GeoSectionUiState's tag, whose
 * enum class is not in the tree: its ordinal stands for the name.
 */
public final class f_2 {
    private f_2() {}

    public static String e(int tag) {
        return tag == 0 ? "null" : String.valueOf(tag - 1);
    }
}
