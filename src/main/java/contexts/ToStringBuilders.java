package contexts;

/** Shrinker outlines of generated toString bodies. */
public final class ToStringBuilders {
    private ToStringBuilders() {
    }

    /** Appends the last field's value and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
