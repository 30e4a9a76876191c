package detail;

public final class PlayIcon {
    /**
     * Static content wrapping PlayIconContent under a fixed key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2006107635, false, PlayIconContent.INSTANCE);
}
