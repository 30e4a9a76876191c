/*
 * Returns null for any item; AlertListContent uses it, through IndexedNullSelector, so every list
 * entry shares the null content type.
 */
package searchalert.presentation.alert;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullItemSelector extends Lambda implements Function1 {
    public static final NullItemSelector INSTANCE = new NullItemSelector();

    public NullItemSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
