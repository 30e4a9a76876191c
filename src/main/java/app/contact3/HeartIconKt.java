/*
 * Wraps the shared heart-icon body in one static composable lambda.
 */
package app.contact3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class HeartIconKt {
    public static final ComposableLambdaImpl heartIcon = new ComposableLambdaImpl(-1573862196, false, HeartIconContent.instance);
}
