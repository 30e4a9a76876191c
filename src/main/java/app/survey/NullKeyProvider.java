package app.survey;

import cx.Function1;

import dx.Lambda;

/**
 * Maps every item to null, whatever the input.
 */
public final class NullKeyProvider extends Lambda implements Function1 {
    public static final NullKeyProvider instance = new NullKeyProvider();

    public NullKeyProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
