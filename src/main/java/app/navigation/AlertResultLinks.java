/*
 * Builds, once at class load, a one-element list holding the URI pattern for a search-alert result
 * screen. The alertId placeholder is left unfilled for navigation to match.
 */
package app.navigation;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AlertResultLinks {

    public static final List<String> alertResultLinks;

    static {
        Object[] objArrCopyOf = {"listingsapp", "{alertId}"};
        // The placeholder is passed as a literal argument, so its braces are kept as written.
        String strFormat = String.format("%s://searchalert/result/%s", Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        alertResultLinks = CollectionsKt.listOf(strFormat);
    }
}
