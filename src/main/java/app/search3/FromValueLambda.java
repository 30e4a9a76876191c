package app.search3;

import com.criteo.publisher.z0_2;

import cx.Function1;

import dx.k_2;
import dx.m_2;

import n00.c0_2;

import ow.a0_2;

/**
 * Writes only a lower bound. The caller has already cut the number to an int.
 */
public final class FromValueLambda extends m_2 implements Function1 {
    public final int $fromValue;
    public FromValueLambda(int $fromValue) {
        super(1);
        this.$fromValue = $fromValue;
    }
    @Override
    public final Object invoke(Object p0) {
        c0_2 p0_ = (c0_2)p0;
        k_2.h(p0_, "$this$putJsonObject");
        z0_2.m(p0_, "from", $fromValue);
        return kotlin.Unit.INSTANCE;
    }
}
