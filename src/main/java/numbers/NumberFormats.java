package numbers;

/** Numbers as the detail page shows them: a whole value without its ".0" (4.0 gives "4", 3.5 gives "3.5"). */
public final class NumberFormats {
    private NumberFormats() {}

    public static String format(Number value) {
        double number = value.doubleValue();
        return number % 1 == 0 ? String.valueOf(value.longValue()) : String.valueOf(number);
    }
}
