package enums;

/** The values of an enum the shrinker turned into ints: entry k of an n-entry enum is the int k (1..n). */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
