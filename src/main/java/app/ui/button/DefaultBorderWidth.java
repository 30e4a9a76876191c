/*
 * Lazy initializer behind ButtonStyles.borderWidth, producing s3.f_2.of(1), which TintedButton
 * reads as a Dp stroke width.
 */
package app.ui.button;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultBorderWidth extends Lambda implements Function0 {
    public static final DefaultBorderWidth instance = new DefaultBorderWidth();

    public DefaultBorderWidth() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return s3.f_2.of(1);
    }
}
