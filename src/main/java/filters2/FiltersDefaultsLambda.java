package filters2;

import cx.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

import datastore.StoreCorruptionException;

import preferences.PreferenceFactory;

public final class FiltersDefaultsLambda extends Lambda implements Function1 {
    public static final FiltersDefaultsLambda Instance = new FiltersDefaultsLambda();

    public FiltersDefaultsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((StoreCorruptionException) obj, "it");
        return PreferenceFactory.createEmpty();
    }
}
