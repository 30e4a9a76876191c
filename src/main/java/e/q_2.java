package e;

/** Shrinker outline of a data class toString tail: appends the last field and the closing text. */
public final class q_2 {
    private q_2() {}

    public static String c(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
