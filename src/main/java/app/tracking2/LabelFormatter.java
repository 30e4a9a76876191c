/*
 * Turns a TranslateOption into its value, a hyphen and its enabled flag. For example, value "de"
 * with enabled false gives "de-false".
 */
package app.tracking2;

import app.listing.options.TranslateOption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabelFormatter extends Lambda implements Function1 {
    public static final LabelFormatter INSTANCE = new LabelFormatter();

    public LabelFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TranslateOption it = (TranslateOption) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean enabled = it.isEnabled();
        return it.value + "-" + enabled;
    }
}
