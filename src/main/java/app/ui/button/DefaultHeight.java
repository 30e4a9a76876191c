package app.ui.button;

import dx.m_2;

import kotlin.jvm.functions.Function0;

/**
 * Provides the 44 behind ButtonStyles.minHeight.
 */
public final class DefaultHeight extends m_2 implements Function0 {
    public static final DefaultHeight instance = new DefaultHeight();

    public DefaultHeight() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new s3.f_2(44);
    }
}
