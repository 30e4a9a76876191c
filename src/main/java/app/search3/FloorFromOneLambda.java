package app.search3;

import com.criteo.publisher.z0_2;

import cx.Function1;

import dx.k_2;
import dx.m_2;

import n00.c0_2;

import ow.a0_2;

/**
 * Any floor type other than ground floor becomes an open range starting at 1, with no upper bound.
 */
public final class FloorFromOneLambda extends m_2 implements Function1 {
    public static final FloorFromOneLambda INSTANCE = new FloorFromOneLambda();
    public FloorFromOneLambda() {
        super(1);
    }
    @Override
    public final Object invoke(Object p0) {
        c0_2 p0_ = (c0_2)p0;
        k_2.h(p0_, "$this$putJsonObject");
        z0_2.m(p0_, "from", 1);
        return kotlin.Unit.INSTANCE;
    }
}
