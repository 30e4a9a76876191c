/*
 * Holds shared composable wrappers, each with a fixed key, around the message text and back icon
 * lambdas; SendButtonComposable uses the back icon one.
 */
package contact.presentation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContactFormLambdas {

    public static final ComposableLambdaImpl contactMessageLambda = new ComposableLambdaImpl(272470655, false, ContactMessageComposable.INSTANCE);
    public static final ComposableLambdaImpl backIconLambda = new ComposableLambdaImpl(570702208, false, BackIconComposable.INSTANCE);
}
