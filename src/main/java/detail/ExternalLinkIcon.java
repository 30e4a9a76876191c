/*
 * Holds an untracked composable lambda, keyed by a fixed number, whose body is
 * ExternalLinkIconContent's singleton.
 */
package detail;

public final class ExternalLinkIcon {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1240159303, false, ExternalLinkIconContent.INSTANCE);
}
