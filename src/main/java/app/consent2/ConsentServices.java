/*
 * Holds three consent services as Lazy values; each factory runs on the first read of its value,
 * and that result is returned on later reads.
 */
package app.consent2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConsentServices {
    public final Lazy consentManager;
    public final Lazy consentRegistry;
    public final Lazy consentStarter;

    public ConsentServices() {
        this.consentManager = LazyKt.lazy(ConsentManagerFactory.instance);
        this.consentRegistry = LazyKt.lazy(StoreFactory.instance);
        this.consentStarter = LazyKt.lazy(CyvoTraFactory.instance);
    }
}
