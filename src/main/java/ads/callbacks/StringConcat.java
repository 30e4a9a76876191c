/*
 * Each method finishes a string build. The seven builder methods append value and then suffix to
 * the caller's own StringBuilder and return its whole text, so the builder is changed in place and
 * keeps that text afterwards. concat(String, Object) builds a new string from two parts instead.
 */
package ads.callbacks;

/** Shrinker outlines of string templates: append the value and the suffix to the builder, or join two parts. */
public final class StringConcat {
    private StringConcat() {}

    /**
     * The result is whatever the builder already held, then value, then suffix. For example, a
     * builder holding "id=" with 7 and ")" gives "id=7)". A null value or suffix is appended as
     * "null".
     */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Plain Java concatenation: ("n=", 3) gives "n=3", and a null value gives "n=null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAll(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendField(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String c(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
