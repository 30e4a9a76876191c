/*
 * Holds the title and back-icon composable lambdas as static singletons. They are created once and
 * shared by every legal-details top bar.
 */
package app.more;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LegalDetailsComposables {
    public static final ComposableLambdaImpl legalDetailsTitle = new ComposableLambdaImpl(1380714401, false, LegalDetailsTitle.instance);
    public static final ComposableLambdaImpl backIcon = new ComposableLambdaImpl(-1102385920, false, BackIcon.instance);
}
