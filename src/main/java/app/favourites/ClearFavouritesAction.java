package app.favourites;

import androidx.datastore.core.CorruptionException;

import i5.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFavouritesAction extends Lambda implements Function1 {
    public static final ClearFavouritesAction INSTANCE = new ClearFavouritesAction();

    public ClearFavouritesAction() {
        super(1);
    }

    // Ignores its argument and always hands back a fresh value.
    @Override
    public final Object invoke(Object it) {
        // A null argument, or one that is not a c_2, throws before f_2.a() runs.
        Intrinsics.checkNotNullParameter((CorruptionException) it, "it");
        return f_2.a();
    }
}
