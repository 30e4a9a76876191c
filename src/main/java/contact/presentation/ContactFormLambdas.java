package contact.presentation;

import ui.ComposableLambda;

public final class ContactFormLambdas {

    /**
     * Built once when the class loads and shared by every composition; neither one captures state.
     */
    public static final ComposableLambda contactMessageLambda = new ComposableLambda(272470655, ContactMessageComposable.INSTANCE, false);
    public static final ComposableLambda backIconLambda = new ComposableLambda(570702208, BackIconComposable.INSTANCE, false);
}
