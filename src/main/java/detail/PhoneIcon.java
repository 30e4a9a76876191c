/*
 * Holds an untracked composable lambda, keyed by a fixed number, whose body is PhoneIconContent's
 * singleton.
 */
package detail;

public final class PhoneIcon {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1194862792, false, PhoneIconContent.INSTANCE);
}
