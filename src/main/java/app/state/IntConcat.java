package app.state;

/** Shrinker outlines under the names the callers use: toString step: append the value and the suffix. */
public final class IntConcat {
    private IntConcat() {}

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
