/*
 * Exposes PlayIconContent's singleton as an untracked, fixed-key composable lambda typed as
 * Function2.
 */
package detail;

public final class PlayIcon {
    public static final kotlin.jvm.functions.Function2 icon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2006107635, false, PlayIconContent.INSTANCE);
}
