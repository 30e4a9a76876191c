/*
 * Wraps the shared error icon content once as a composable lambda for reuse.
 */
package app.ui;

public final class ErrorIconComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl errorIconContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(886032399, false, ErrorIconContent.INSTANCE);
}
