/*
 * Shared function that maps a FeatureFlagItem to its key. IndexedItemMapper applies it to the item
 * at a given list index.
 */
package app.featureflags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlagItemKeySelector extends Lambda implements Function1 {
    public static final FlagItemKeySelector INSTANCE = new FlagItemKeySelector();

    public FlagItemKeySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FeatureFlagItem featureFlagItem = (FeatureFlagItem) obj;
        // A null item throws here, before the key is read.
        Intrinsics.checkNotNullParameter(featureFlagItem, "item");
        return featureFlagItem.key;
    }
}
