/*
 * Default onClick for BraroVelRow when a caller leaves it out: it receives the link, passes it to
 * dx.k_2.h, and does nothing else with it.
 */
package detail;

import kotlin.jvm.functions.Function1;

public final class DefaultCtaClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final DefaultCtaClickHandler INSTANCE = new DefaultCtaClickHandler();

    public DefaultCtaClickHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        String uri = (String) p0;
        dx.k_2.h(uri, "it");
        return kotlin.Unit.INSTANCE;
    }
}
