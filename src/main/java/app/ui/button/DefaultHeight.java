/*
 * Lazy initializer behind ButtonStyles.minHeight, producing s3.f_2.of(44), which ButtonWithContent
 * reads as a Dp height.
 */
package app.ui.button;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultHeight extends Lambda implements Function0 {
    public static final DefaultHeight instance = new DefaultHeight();

    public DefaultHeight() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return s3.f_2.of(44);
    }
}
