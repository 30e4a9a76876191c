/*
 * Holds two composable lambdas, each created once under a fixed group key: the screen title text
 * and the back icon, both used by the language screen's top bar.
 */
package language.screen;

public final class LanguageScreenComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topBarLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1392320978, false, LanguageTitleContent.INSTANCE);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1222177423, false, BackIconContent.INSTANCE);
}
