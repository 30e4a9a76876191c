/*
 * Returns null for any argument, giving every item the same null value; callers share the single
 * instance.
 */
package app.survey;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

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
