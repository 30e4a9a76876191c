package detail;

public final class ExternalLinkIcon {
    /**
     * Static content wrapping ExternalLinkIconContent under a fixed key.
     */
    public static final x1.a_2 content = new x1.a_2(-1240159303, ExternalLinkIconContent.INSTANCE, false);
}
