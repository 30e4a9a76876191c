package app.search3;

import com.criteo.publisher.z0_2;

import cx.Function1;

import dx.k_2;
import dx.m_2;

import n00.c0_2;

import ow.a0_2;

/**
 * Writes only an upper bound. The caller cuts the number to an int first, so 90.9 arrives as 90.
 */
public final class ToValueLambda extends m_2 implements Function1 {
    public final int $toValue;
    public ToValueLambda(int $toValue) {
        super(1);
        this.$toValue = $toValue;
    }
    @Override
    public final Object invoke(Object p0) {
        c0_2 p0_ = (c0_2)p0;
        k_2.h(p0_, "$this$putJsonObject");
        z0_2.m(p0_, "to", $toValue);
        return kotlin.Unit.INSTANCE;
    }
}
