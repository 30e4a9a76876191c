package app.favourites;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nn.c_2;

public final class FavouritePreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    public FavouritePreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Every call runs c_2.y again with the fixed name "favourite.preferences" and the stored
        // context.
        return c_2.y(this.context, "favourite.preferences");
    }
}
