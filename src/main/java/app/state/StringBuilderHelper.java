package app.state;

/** Shrinker outlines under the names the callers use: toString step: append the value and the suffix. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static String appendAndToString(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
