package app.consent2;

import kotlin.LazyKt;

import lazyvalue.Lazy2;

public final class ConsentServices {
    public final Lazy2 consentManager;
    public final Lazy2 store;
    public final Lazy2 cyvoTra;

    /**
     * Each field wraps the shared factory singleton; that factory's invoke builds the object.
     */
    public ConsentServices() {
        this.consentManager = LazyKt.lazy(ConsentManagerFactory.instance);
        this.store = LazyKt.lazy(StoreFactory.instance);
        this.cyvoTra = LazyKt.lazy(CyvoTraFactory.instance);
    }
}
