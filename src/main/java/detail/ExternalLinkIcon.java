package detail;

public final class ExternalLinkIcon {
    /**
     * Static content wrapping ExternalLinkIconContent under a fixed key.
     */
    public static final x1.a_2 content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1240159303, false, ExternalLinkIconContent.INSTANCE);
}
